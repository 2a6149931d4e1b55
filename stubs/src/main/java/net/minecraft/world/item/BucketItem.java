// Stand-in for Minecraft's net.minecraft.world.item.BucketItem, not the real one: it does not place its fluid.
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
	public BucketItem(Fluid content, Item.Properties properties) {
		super(properties);
	}
}
