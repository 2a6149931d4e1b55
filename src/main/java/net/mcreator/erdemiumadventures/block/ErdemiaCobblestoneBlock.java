/*
 * Defines a stone-like block with hardness 8 and explosion resistance 4 that drops items only when
 * broken with the correct tool, plays the bass drum under a note block and blocks all light.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaCobblestoneBlock extends Block {
	public ErdemiaCobblestoneBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(8f, 4f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
