/*
 * Declares an item whose only change from the default properties is uncommon rarity.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ErdemianVillagersSoulItem extends Item {
	public ErdemianVillagersSoulItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
