/*
 * Epic, fire-resistant item limited to one per stack.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class StressPushItem extends Item {
	public StressPushItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}

	/**
	 * Returns a fresh one-count stack of this item, leaving out any components of the passed
	 * stack.
	 */
	public ItemStack getCraftingRemainder(ItemStack itemstack) {
		return new ItemStack(this);
	}
}
