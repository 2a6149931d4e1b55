/*
 * Plain fire-resistant item whose dropped form survives fire and lava.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;

public class OverheatedMaterialItem extends Item {
	public OverheatedMaterialItem(Item.Properties properties) {
		super(properties.fireResistant());
	}
}
