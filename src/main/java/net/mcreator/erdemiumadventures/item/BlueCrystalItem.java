/*
 * Declares an item whose only change from the default properties is rare rarity.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlueCrystalItem extends Item {
	public BlueCrystalItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
