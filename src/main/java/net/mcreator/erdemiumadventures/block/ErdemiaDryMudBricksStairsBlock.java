/*
 * Defines stairs with the dry mud bricks' sounds, hardness 12, resistance 8 and correct-tool rule,
 * built on an air base state.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaDryMudBricksStairsBlock extends StairBlock {
	public ErdemiaDryMudBricksStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.MUD_BRICKS).strength(12f, 8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	/**
	 * Returns 8, the value from the strength call, so the stairs do not take their resistance from
	 * the air base state given to StairBlock.
	 */
	@Override
	public float getExplosionResistance() {
		return 8f;
	}
}
