/*
 * Defines the wall form of the overheated volcanic bricks, glowing at level 5, with strength 6,
 * resistance 4, the correct-tool rule and forceSolidOn so it counts as solid.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class OverheatedVolcanicBricksWallBlock extends WallBlock {
	public OverheatedVolcanicBricksWallBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(6f, 4f).lightLevel(s -> 5).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM).forceSolidOn());
	}

}
