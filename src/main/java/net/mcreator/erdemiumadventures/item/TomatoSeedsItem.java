/*
 * A plain item with default properties and no added behaviour.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;

public class TomatoSeedsItem extends Item {
	public TomatoSeedsItem(Item.Properties properties) {
		super(properties);
	}
}
