/*
 * Uncommon banner pattern item whose loom patterns come from a banner pattern tag rather than a
 * fixed pattern.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BannerPatternItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.entity.BannerPattern;

public class IngotBannerPatternItem extends BannerPatternItem {
	/**
	 * Tag erdemium_adventures:pattern_item/ingot_banner_pattern in the banner pattern registry;
	 * the patterns offered are whatever data files place in this tag.
	 */
	public static final TagKey<BannerPattern> PROVIDED_PATTERNS = TagKey.create(Registries.BANNER_PATTERN,
			ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "pattern_item/ingot_banner_pattern"));

	public IngotBannerPatternItem(Item.Properties properties) {
		super(PROVIDED_PATTERNS, properties.rarity(Rarity.UNCOMMON));
	}
}
