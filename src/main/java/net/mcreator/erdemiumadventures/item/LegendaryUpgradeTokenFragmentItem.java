/*
 * Epic, fire-resistant fragment item that stacks to 99 rather than 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LegendaryUpgradeTokenFragmentItem extends Item {
	public LegendaryUpgradeTokenFragmentItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(99).fireResistant());
	}
}
