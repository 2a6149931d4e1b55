// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BannerPatternLayers, not the real one.
package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.DyeColor;

public record BannerPatternLayers(List<Layer> layers) {
	public record Layer(Holder<BannerPattern> pattern, DyeColor color) {
	}
}
