/*
 * A plain item whose only change from the base item is uncommon rarity.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GreenGemItem extends Item {
	public GreenGemItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
