/*
 * Food item that can be eaten at full hunger, with a small saturation value.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class RosehipItem extends Item {
	public RosehipItem(Item.Properties properties) {
		// Saturation works out as 2 × 0.05 × 2 = 0.2.
		super(properties.food(
				new FoodProperties.Builder().nutrition(2).saturationModifier(0.05f).alwaysEdible().build()));
	}
}
