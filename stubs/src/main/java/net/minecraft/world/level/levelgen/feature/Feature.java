// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.Feature, not the real one.
package net.minecraft.world.level.levelgen.feature;

public abstract class Feature<FC> {
}
