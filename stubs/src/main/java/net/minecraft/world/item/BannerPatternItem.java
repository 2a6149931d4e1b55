// Stand-in for Minecraft's net.minecraft.world.item.BannerPatternItem, not the real one.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.entity.BannerPattern;

public class BannerPatternItem extends Item {
	public BannerPatternItem(TagKey<BannerPattern> bannerPattern, Item.Properties properties) {
		// The pattern tag is not kept here, unlike the game.
		super(properties);
	}
}
