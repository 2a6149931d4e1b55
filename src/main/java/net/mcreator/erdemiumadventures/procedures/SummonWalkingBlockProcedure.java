/*
 * Turns a block into a walking block mob. It can destroy the block first without drops, then
 * spawns a walking block entity in that block's column. Only for an infested triggering block does
 * it shape the mob into that block, stop it from despawning, and target the source entity when the
 * survival check passes.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.block.TriggeringBlock;
import net.mcreator.erdemiumadventures.entity.WalkingBlockEntity;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class SummonWalkingBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity sourceentity, boolean removeBlock) {
		if (sourceentity == null)
			return;
		Entity walkingBlock = null;
		if (removeBlock) {
			world.destroyBlock(BlockPos.containing(x, y, z), false);
		}
		// Flooring, adding 0.5 and flooring again in BlockPos.containing lands on the block
		// column: x = -3.2 gives -4, then -3.5, then -4.
		walkingBlock = world instanceof ServerLevel _level ? ErdemiumAdventuresModEntities.WALKING_BLOCK.get().spawn(_level, BlockPos.containing(Math.floor(x) + 0.5, y, Math.floor(z) + 0.5), EntitySpawnReason.MOB_SUMMONED) : null;
		if (walkingBlock != null) {
			if (walkingBlock instanceof WalkingBlockEntity walking
					&& blockstate.getBlock() instanceof TriggeringBlock triggering && TriggeringBlock.isInfested(blockstate)) {
				walking.convertIntoBlock(blockstate.getBlock());
				if (walkingBlock instanceof Mob mob) {
					mob.setPersistenceRequired();
				}
				if (CheckIfPlayerIsInSurvivalProcedure.execute(sourceentity) && walkingBlock instanceof Mob _entity && sourceentity instanceof LivingEntity _ent) {
					_entity.setTarget(_ent);
				}
			}
		}
	}
}
