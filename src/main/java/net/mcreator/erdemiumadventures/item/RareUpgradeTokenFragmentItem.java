/*
 * Uncommon, fire-resistant fragment item stacking to 99 rather than 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RareUpgradeTokenFragmentItem extends Item {
	public RareUpgradeTokenFragmentItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).stacksTo(99).fireResistant());
	}
}
