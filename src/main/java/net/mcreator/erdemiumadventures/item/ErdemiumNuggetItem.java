/*
 * Declares a plain item built from the given properties unchanged.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;

public class ErdemiumNuggetItem extends Item {
	public ErdemiumNuggetItem(Item.Properties properties) {
		super(properties);
	}
}
