/*
 * Defines a brick block with mud-brick sounds, hardness 12 and explosion resistance 8 that drops
 * items only when broken with the correct tool, plays the bass drum under a note block and lets no
 * light through.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaDryMudBricksBlock extends Block {
	public ErdemiaDryMudBricksBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(12f, 8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
