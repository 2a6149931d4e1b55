/*
 * Defines the wall form of the mossy mud bricks with the full block's sound, strength and tool
 * rule, plus forceSolidOn so the thin wall counts as solid.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MossyErdemiaDryMudBricksWallBlock extends WallBlock {
	public MossyErdemiaDryMudBricksWallBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(12f, 8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM).forceSolidOn());
	}

}
