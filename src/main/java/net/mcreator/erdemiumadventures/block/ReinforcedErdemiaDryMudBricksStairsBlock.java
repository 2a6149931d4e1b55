/*
 * Defines the stair form of the reinforced mud bricks, with strength 60 and resistance 80.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedErdemiaDryMudBricksStairsBlock extends StairBlock {
	public ReinforcedErdemiaDryMudBricksStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.MUD_BRICKS).strength(60f, 80f));
	}

	/**
	 * With air as the base state, resistance is returned here directly, matching the 80 given to
	 * strength.
	 */
	@Override
	public float getExplosionResistance() {
		return 80f;
	}
}
