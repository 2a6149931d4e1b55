/*
 * Defines a slab with the same sounds, hardness 12, explosion resistance 8, correct-tool rule and
 * bass drum instrument as the dry mud bricks block, leaving light handling to SlabBlock.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaDryMudBricksSlabBlock extends SlabBlock {
	public ErdemiaDryMudBricksSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(12f, 8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}
}
