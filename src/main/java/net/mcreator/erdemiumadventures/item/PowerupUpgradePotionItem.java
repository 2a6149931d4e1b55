/*
 * Rare, fire-resistant item capped at 16 per stack.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PowerupUpgradePotionItem extends Item {
	public PowerupUpgradePotionItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).stacksTo(16).fireResistant());
	}
}
