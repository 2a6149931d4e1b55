/*
 * Defines a block that inherits the infestation behaviour from TriggeringBlock, adding netherrack
 * sounds, strength 3 to mine, resistance 2, the correct-tool drop rule and full light blocking of
 * 15.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class UnderslateBlock extends TriggeringBlock {
	public UnderslateBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.NETHERRACK).strength(3f, 2f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	public int getLightBlock(BlockState state) {
		return 15;
	}
}
