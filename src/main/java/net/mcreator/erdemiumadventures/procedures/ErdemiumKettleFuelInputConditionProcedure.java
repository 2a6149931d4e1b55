/*
 * True when the stack has no burn time in this level's fuel values, or when the world is not a
 * Level.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ErdemiumKettleFuelInputConditionProcedure {
	public static boolean execute(LevelAccessor world, ItemStack itemstack) {
		return ((world instanceof Level _levelFV1 ? itemstack.getBurnTime(null, _levelFV1.fuelValues()) : 0) > 0 ? true : false) == false;
	}
}
