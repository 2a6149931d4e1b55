/*
 * Defines a wooden fence gate whose open and close sounds come from the oak wood type, with the
 * same strength, fire and light values as the linden fence.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class LindenTreeFenceGateBlock extends FenceGateBlock {
	public LindenTreeFenceGateBlock(BlockBehaviour.Properties properties) {
		// Strength 2 sets mining time and 3 sets explosion resistance; forceSolidOn keeps the gate
		// counted as solid regardless of its shape.
		super(WoodType.OAK, properties.sound(SoundType.WOOD).strength(2f, 3f).ignitedByLava().forceSolidOn());
	}

	public int getLightBlock(BlockState state) {
		return 0;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
