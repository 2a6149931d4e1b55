/*
 * Defines a wooden button on the oak block set that stays pressed for 30 ticks, which is 1.5
 * seconds at 20 ticks a second; entities pass through it, and strength 0.5 sets both hardness and
 * resistance.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaPlanksButtonBlock extends ButtonBlock {
	public ErdemiaPlanksButtonBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, 30, properties.sound(SoundType.WOOD).strength(0.5f).noCollission().instrument(NoteBlockInstrument.BASS));
	}
}
