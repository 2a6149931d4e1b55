/*
 * Declares a fire-resistant item whose stacks hold up to 99 instead of 64.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;

public class CommonExchangeTokenItem extends Item {
	public CommonExchangeTokenItem(Item.Properties properties) {
		super(properties.stacksTo(99).fireResistant());
	}
}
