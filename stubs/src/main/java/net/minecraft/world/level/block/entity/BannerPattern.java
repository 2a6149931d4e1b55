// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BannerPattern, not the real one.
package net.minecraft.world.level.block.entity;

public record BannerPattern(net.minecraft.resources.ResourceLocation assetId, String translationKey) {
}
