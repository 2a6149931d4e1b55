/*
 * Defines a pressure plate built on the oak block set, which supplies its click sounds and what
 * can press it; the single strength value 0.5 sets both hardness and explosion resistance.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaPlanksPressurePlateBlock extends PressurePlateBlock {
	public ErdemiaPlanksPressurePlateBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, properties.sound(SoundType.WOOD).strength(0.5f).instrument(NoteBlockInstrument.BASS).forceSolidOn());
	}
}
