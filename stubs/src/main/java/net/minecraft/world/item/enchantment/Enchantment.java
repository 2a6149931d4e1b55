// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment, not the real one: a description, a top level and the item tag it goes on.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
	private final Component description;
	private final int maxLevel;
	private final TagKey<Item> supportedItems;

	public Enchantment(Component description, int maxLevel, TagKey<Item> supportedItems) {
		this.description = description;
		this.maxLevel = maxLevel;
		this.supportedItems = supportedItems;
	}

	public Component description() {
		return description;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	/** The power an item needs for this level, as vanilla's common cost curve: 1 + 10 per level above the first. */
	public int getMinCost(int level) {
		return 1 + (level - 1) * 10;
	}

	public boolean isSupportedItem(ItemStack stack) {
		return stack.is(supportedItems);
	}
}
