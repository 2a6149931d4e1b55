// Stand-in for Minecraft's net.minecraft.world.level.block.entity.FuelValues, not the real one: the fuels that the mod names.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class FuelValues {
	public int burnDuration(ItemStack stack) {
		return stack.is(Items.COAL) ? 1600 : 0;
	}
}
