/*
 * A plain item whose only change from the base item is epic rarity.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TestItemItem extends Item {
	public TestItemItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
