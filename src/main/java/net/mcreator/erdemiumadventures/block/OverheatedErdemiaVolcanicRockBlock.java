/*
 * Block that hands each entity standing on it to
 * OverheatedErdemiaVolcanicRockBurnWhenSteppedOnProcedure, together with the world, on every step.
 */
package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.procedures.OverheatedErdemiaVolcanicRockBurnWhenSteppedOnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hotter volcanic rock; it burns harder than the plain rock, and Frost Walker only softens it.
 */
public class OverheatedErdemiaVolcanicRockBlock extends Block {
	public OverheatedErdemiaVolcanicRockBlock(BlockBehaviour.Properties properties) {
		// Hardness 2 and blast resistance 6; breaking it drops nothing unless the right tool is
		// used.
		super(properties.sound(SoundType.NETHERRACK).strength(2f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		// Runs after the base step handling. It gets only the world and the entity, not the
		// position or the state.
		OverheatedErdemiaVolcanicRockBurnWhenSteppedOnProcedure.execute(world, entity);
	}
}
