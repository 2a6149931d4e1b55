// Stand-in for Minecraft's net.minecraft.world.level.dimension.DimensionType, not the real one: only the vertical extent.
package net.minecraft.world.level.dimension;

public record DimensionType(int minY, int height) {
}
