/*
 * Defines a full mud brick block with mining strength 12 and explosion resistance 8 that drops
 * only when broken with the correct tool and plays the bass drum on a note block.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MossyErdemiaDryMudBricksBlock extends Block {
	public MossyErdemiaDryMudBricksBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(12f, 8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	/**
	 * 15 is the highest value on the 0 to 15 light-blocking scale.
	 */
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
