// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.Feature, not the real one: no world generation runs here, a feature is only placed when something calls place.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	/**
	 * Codec is ignored here.
	 */
	public Feature(Codec<FC> codec) {
	}

	public abstract boolean place(FeaturePlaceContext<FC> context);
}
