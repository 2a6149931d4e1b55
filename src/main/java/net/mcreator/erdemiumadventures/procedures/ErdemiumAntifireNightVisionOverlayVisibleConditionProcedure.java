/*
 * Reports whether the entity wears the erdemium antifire night vision helmet in its head slot;
 * null or non-living entities give false, the latter by reading an empty stack.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ErdemiumAntifireNightVisionOverlayVisibleConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_NIGHT_VISION_ARMOR_HELMET
				.get()));
	}
}
