/*
 * Epic, fire-resistant token whose stacks hold up to 99 instead of 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LegendaryUpgradeTokenItem extends Item {
	public LegendaryUpgradeTokenItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(99).fireResistant());
	}
}
