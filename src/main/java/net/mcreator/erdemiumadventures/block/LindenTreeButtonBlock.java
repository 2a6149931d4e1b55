/*
 * Defines a wooden button with oak block-set sounds that stays pressed for 30 ticks, which is 1.5
 * seconds at 20 ticks per second.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.PushReaction;

public class LindenTreeButtonBlock extends ButtonBlock {
	public LindenTreeButtonBlock(BlockBehaviour.Properties properties) {
		// noCollission lets entities pass through it, and PushReaction.DESTROY makes pistons break
		// it rather than move it.
		super(BlockSetType.OAK, 30, properties.sound(SoundType.WOOD).strength(2f, 3f).noCollission().pushReaction(PushReaction.DESTROY));
	}

	public int getLightBlock(BlockState state) {
		return 0;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
