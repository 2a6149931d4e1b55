/*
 * Defines the slab form of the overheated volcanic bricks, also glowing at light level 5 in every
 * slab state, with the same strength and tool rule.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class OverheatedVolcanicBricksSlabBlock extends SlabBlock {
	public OverheatedVolcanicBricksSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(6f, 4f).lightLevel(s -> 5).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

}
