/*
 * Declares a fire-resistant item whose stacks hold up to 99, not 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;

public class CommonUpgradeTokenItem extends Item {
	public CommonUpgradeTokenItem(Item.Properties properties) {
		super(properties.stacksTo(99).fireResistant());
	}
}
