/*
 * Declares a fire-resistant item with rare rarity whose stacks hold up to 99 instead of 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EpicExchangeTokenItem extends Item {
	public EpicExchangeTokenItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).stacksTo(99).fireResistant());
	}
}
