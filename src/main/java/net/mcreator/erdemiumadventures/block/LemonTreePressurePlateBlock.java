/*
 * Defines a wooden pressure plate that uses the oak block set for activation and sounds. The
 * constructor sets its hardness, piston reaction, lava ignition, bass note block instrument and
 * forced solidity, and the plate reports fixed light-blocking and flammability values.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;

public class LemonTreePressurePlateBlock extends PressurePlateBlock {
	public LemonTreePressurePlateBlock(BlockBehaviour.Properties properties) {
		// Pistons break the plate instead of pushing it; strength 2 sets mining time and 3 sets
		// explosion resistance.
		super(BlockSetType.OAK, properties.sound(SoundType.WOOD).strength(2f, 3f).pushReaction(PushReaction.DESTROY).ignitedByLava().instrument(NoteBlockInstrument.BASS).forceSolidOn());
	}

	public int getLightBlock(BlockState state) {
		return 0;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
