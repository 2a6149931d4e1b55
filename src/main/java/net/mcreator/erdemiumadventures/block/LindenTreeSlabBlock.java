/*
 * Defines a wooden slab with mining strength 2, explosion resistance 3 and lava ignition.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LindenTreeSlabBlock extends SlabBlock {
	public LindenTreeSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(2f, 3f).ignitedByLava());
	}

	/**
	 * Returns 0 for every slab state, so a double slab reports the same light blocking as a single
	 * one.
	 */
	public int getLightBlock(BlockState state) {
		return 0;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
