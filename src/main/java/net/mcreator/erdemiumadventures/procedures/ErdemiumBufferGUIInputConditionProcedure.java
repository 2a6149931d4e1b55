/*
 * True for stacks that cannot be enchanted, the opposite of isEnchantable.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.item.ItemStack;

public class ErdemiumBufferGUIInputConditionProcedure {
	public static boolean execute(ItemStack itemstack) {
		return !itemstack.isEnchantable();
	}
}
