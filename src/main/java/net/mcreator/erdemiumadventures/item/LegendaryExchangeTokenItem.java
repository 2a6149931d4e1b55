/*
 * Epic, fire-resistant token that stacks to 99 instead of the default 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LegendaryExchangeTokenItem extends Item {
	public LegendaryExchangeTokenItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(99).fireResistant());
	}
}
