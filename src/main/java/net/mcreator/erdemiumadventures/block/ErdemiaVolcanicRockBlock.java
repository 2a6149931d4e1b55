/*
 * Volcanic rock block whose only behaviour is handing every entity that steps on it to a burn
 * procedure; it needs the correct tool to drop.
 */
package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.procedures.ErdemiaVolcanicRockBurnWhenSteppedOnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Volcanic rock that burns living entities stepping on it, unless they sneak or are protected.
 */
public class ErdemiaVolcanicRockBlock extends Block {
	public ErdemiaVolcanicRockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.NETHERRACK).strength(2f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		// Only the world and the entity are passed, so the procedure cannot know which block was
		// stepped on.
		ErdemiaVolcanicRockBurnWhenSteppedOnProcedure.execute(world, entity);
	}
}
