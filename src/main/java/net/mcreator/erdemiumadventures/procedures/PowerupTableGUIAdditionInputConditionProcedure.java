/*
 * Returns the negation of PowerupUtils.isAddition for the stack's item, giving true for any item
 * that is not an addition.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.world.item.ItemStack;

public class PowerupTableGUIAdditionInputConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		return !PowerupUtils.isAddition(itemstack.getItem());
	}
}
