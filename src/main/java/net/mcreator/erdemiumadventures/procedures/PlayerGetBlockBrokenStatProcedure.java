/*
 * Returns how often a player has mined this block's type, read from the vanilla mined-block
 * statistic; a null entity, or anything that is not a ServerPlayer, gives 0.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class PlayerGetBlockBrokenStatProcedure {
	public static double execute(BlockState blockstate, Entity entity) {
		if (entity == null)
			return 0;
		double st = 0;
		if (entity instanceof ServerPlayer _player) {
			st = _player.getStats().getValue(Stats.BLOCK_MINED.get((blockstate).getBlock()));
		}
		return st;
	}
}
