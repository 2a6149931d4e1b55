package net.mcreator.erdemiumadventures.world.features;

import net.mcreator.erdemiumadventures.block.TriggeringBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Infests the stone around where it is placed: every block in the 3x3x3 cube centred on the origin
 * that carries TriggeringBlock's INFESTED property gets it set; other blocks are left alone.
 */
public class InfestedStoneGenerationFeature extends Feature<NoneFeatureConfiguration> {
	public InfestedStoneGenerationFeature() {
		// The feature takes no configuration.
		super(NoneFeatureConfiguration.CODEC);
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.level();
		BlockPos origin = context.origin();
		boolean placed = false;
		// Covers 27 positions, the origin included.
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					BlockPos pos = origin.offset(dx, dy, dz);
					BlockState state = world.getBlockState(pos);
					// Blocks without the INFESTED property are left unchanged.
					if (state.hasProperty(TriggeringBlock.INFESTED)) {
						// Flag 2 sends the change to clients without neighbour updates, as world
						// generation does.
						world.setBlock(pos, state.setValue(TriggeringBlock.INFESTED, true), 2);
						// One infested block is enough to report the feature as placed.
						placed = true;
					}
				}
			}
		}
		// False tells the game nothing was placed here.
		return placed;
	}
}
