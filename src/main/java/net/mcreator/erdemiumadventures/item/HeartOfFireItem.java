/*
 * Item with epic rarity and fire resistance that never stacks past one.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class HeartOfFireItem extends Item {
	public HeartOfFireItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	/**
	 * Always a fresh one-count stack of this item, with default components rather than the
	 * input's.
	 */
	public ItemStack getCraftingRemainder(ItemStack itemstack) {
		return new ItemStack(this);
	}
}
