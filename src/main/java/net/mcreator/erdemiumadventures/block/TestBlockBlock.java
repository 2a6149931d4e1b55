/*
 * Defines a plain block with mining strength 1 and explosion resistance 10 that plays the bass
 * drum on a note block and reports full light blocking of 15.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class TestBlockBlock extends Block {
	public TestBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(1f, 10f).instrument(NoteBlockInstrument.BASEDRUM));
	}

	public int getLightBlock(BlockState state) {
		return 15;
	}
}
