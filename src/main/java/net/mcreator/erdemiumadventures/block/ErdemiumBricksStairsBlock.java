/*
 * Defines stairs with metal sounds, hardness 7.2, resistance 4.8, a correct-tool rule and the bass
 * drum, built on an air base state.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiumBricksStairsBlock extends StairBlock {
	public ErdemiumBricksStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.METAL).strength(7.2f, 4.8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	/**
	 * Returns 4.8, the strength call's value, so resistance does not come from the air base state.
	 */
	@Override
	public float getExplosionResistance() {
		return 4.8f;
	}

	/**
	 * Returns 0 so light passes through the stairs in every state.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
}
