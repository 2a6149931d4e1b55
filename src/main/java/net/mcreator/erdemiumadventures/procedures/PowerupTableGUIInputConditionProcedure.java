/*
 * Looks up the item's registry id as a string and returns the negation of PowerupUtils.isPowerUp
 * for that id.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public class PowerupTableGUIInputConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		String itemid = "";
		itemid = BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString();
		return !PowerupUtils.isPowerUp(itemid);
	}
}
