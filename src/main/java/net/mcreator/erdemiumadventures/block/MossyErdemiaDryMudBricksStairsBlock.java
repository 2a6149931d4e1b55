/*
 * Defines the stair form of the mossy mud bricks, sharing the full block's sound, strength and
 * correct-tool drop rule.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MossyErdemiaDryMudBricksStairsBlock extends StairBlock {
	public MossyErdemiaDryMudBricksStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.MUD_BRICKS).strength(12f, 8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	/**
	 * Returned directly because the StairBlock base state here is air; 8 matches the resistance
	 * passed to strength.
	 */
	@Override
	public float getExplosionResistance() {
		return 8f;
	}
}
