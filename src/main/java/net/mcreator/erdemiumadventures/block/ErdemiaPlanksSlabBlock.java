/*
 * Defines a slab with wood sounds, hardness 2, explosion resistance 3 and the bass instrument,
 * droppable with any tool, leaving light handling to SlabBlock's default.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaPlanksSlabBlock extends SlabBlock {
	public ErdemiaPlanksSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(2f, 3f).instrument(NoteBlockInstrument.BASS));
	}
}
