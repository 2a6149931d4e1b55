/*
 * Defines a wooden button on the oak block set that stays pressed for 30 ticks, has no collision,
 * and is destroyed rather than moved when a piston pushes it; hardness is 2 and resistance 3.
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
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;

public class LemonTreeButtonBlock extends ButtonBlock {
	public LemonTreeButtonBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, 30, properties.sound(SoundType.WOOD).strength(2f, 3f).noCollission().pushReaction(PushReaction.DESTROY).instrument(NoteBlockInstrument.BASS));
	}

	/**
	 * Returns 0 so light passes through the button in every state.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	/**
	 * Reports a flammability of 5 for every state, position and side, so fire can catch on it.
	 */
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction direction) {
		return 5;
	}
}
