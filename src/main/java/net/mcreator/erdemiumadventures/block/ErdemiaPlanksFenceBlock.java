/*
 * Defines a fence with wood sounds, hardness 2, explosion resistance 3 and the bass instrument;
 * forceSolidOn makes the game count it as solid even though its shape is thin.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaPlanksFenceBlock extends FenceBlock {
	public ErdemiaPlanksFenceBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(2f, 3f).instrument(NoteBlockInstrument.BASS).forceSolidOn());
	}
}
