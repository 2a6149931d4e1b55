/*
 * Uncommon, fire-resistant token that stacks to 99 instead of 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RareExchangeTokenItem extends Item {
	public RareExchangeTokenItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).stacksTo(99).fireResistant());
	}
}
