/*
 * Defines the stair form of the overheated volcanic bricks, glowing at level 5 with strength 6 and
 * the correct-tool drop rule.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class OverheatedVolcanicBricksStairsBlock extends StairBlock {
	public OverheatedVolcanicBricksStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.strength(6f, 4f).lightLevel(s -> 5).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	/**
	 * Air is the base state of these stairs, so resistance is fixed here to the 4 given to
	 * strength.
	 */
	@Override
	public float getExplosionResistance() {
		return 4f;
	}
}
