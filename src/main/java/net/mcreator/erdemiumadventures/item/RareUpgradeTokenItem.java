/*
 * Uncommon, fire-resistant token whose stacks hold up to 99 instead of 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RareUpgradeTokenItem extends Item {
	public RareUpgradeTokenItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).stacksTo(99).fireResistant());
	}
}
