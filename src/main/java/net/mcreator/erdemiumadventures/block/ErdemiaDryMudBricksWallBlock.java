/*
 * Defines a wall sharing the dry mud bricks' sounds, hardness 12, resistance 8, correct-tool rule
 * and bass drum; forceSolidOn makes the game count it as solid despite its partial shape.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaDryMudBricksWallBlock extends WallBlock {
	public ErdemiaDryMudBricksWallBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(12f, 8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM).forceSolidOn());
	}
}
