/*
 * True for every stack except a water bucket, so only water buckets pass.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ErdemiumKettleWaterInputConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		return !(itemstack.getItem() == Items.WATER_BUCKET);
	}
}
