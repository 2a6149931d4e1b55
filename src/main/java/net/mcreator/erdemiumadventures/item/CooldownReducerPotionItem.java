/*
 * Declares a rare, fire-resistant item that stacks to at most 16 per slot.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CooldownReducerPotionItem extends Item {
	public CooldownReducerPotionItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).stacksTo(16).fireResistant());
	}
}
