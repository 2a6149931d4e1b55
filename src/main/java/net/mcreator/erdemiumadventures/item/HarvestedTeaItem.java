/*
 * A plain item with default properties and no added behaviour.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;

public class HarvestedTeaItem extends Item {
	public HarvestedTeaItem(Item.Properties properties) {
		super(properties);
	}
}
