/*
 * Defines a wooden fence with fixed strength, lava ignition and forced solidity, reporting zero
 * light blocking and flammability 5 on every face.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LindenTreeFenceBlock extends FenceBlock {
	public LindenTreeFenceBlock(BlockBehaviour.Properties properties) {
		// forceSolidOn makes the block count as solid regardless of its thin shape.
		super(properties.sound(SoundType.WOOD).strength(2f, 3f).ignitedByLava().forceSolidOn());
	}

	public int getLightBlock(BlockState state) {
		return 0;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
