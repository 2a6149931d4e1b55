/*
 * A plain item whose only change from the base item is rare rarity.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class InvisibilityCoreItem extends Item {
	public InvisibilityCoreItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
