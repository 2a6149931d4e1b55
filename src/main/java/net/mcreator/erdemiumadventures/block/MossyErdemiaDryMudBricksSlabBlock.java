/*
 * Defines the slab form of the mossy mud bricks with the same sound, strength 12 to mine,
 * resistance 8, correct-tool drop rule and bass drum instrument as the full block.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MossyErdemiaDryMudBricksSlabBlock extends SlabBlock {
	public MossyErdemiaDryMudBricksSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(12f, 8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

}
