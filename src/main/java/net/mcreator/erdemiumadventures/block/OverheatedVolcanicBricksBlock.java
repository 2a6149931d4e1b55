/*
 * Defines a volcanic brick block that gives off light level 5 in every state, takes strength 6 to
 * mine with resistance 4, and drops only with the correct tool.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class OverheatedVolcanicBricksBlock extends Block {
	public OverheatedVolcanicBricksBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(6f, 4f).lightLevel(s -> 5).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	public int getLightBlock(BlockState state) {
		return 15;
	}
}
