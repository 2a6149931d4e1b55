/*
 * Uncommon, fire-resistant item, so its dropped form is not destroyed by fire or lava.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OverheatedDiamondItem extends Item {
	public OverheatedDiamondItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).fireResistant());
	}
}
