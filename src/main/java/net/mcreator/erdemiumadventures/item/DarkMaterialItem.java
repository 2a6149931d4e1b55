/*
 * Declares an item that only adds rare rarity to the given properties.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DarkMaterialItem extends Item {
	public DarkMaterialItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
