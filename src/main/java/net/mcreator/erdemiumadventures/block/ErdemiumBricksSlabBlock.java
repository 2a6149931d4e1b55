/*
 * Defines a slab with metal sounds, hardness 7.2, resistance 4.8, a correct-tool rule for drops
 * and the bass drum.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiumBricksSlabBlock extends SlabBlock {
	public ErdemiumBricksSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(7.2f, 4.8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	/**
	 * Returning 0 lets light pass through the slab in every state, unlike the full bricks block,
	 * which returns 15.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
}
