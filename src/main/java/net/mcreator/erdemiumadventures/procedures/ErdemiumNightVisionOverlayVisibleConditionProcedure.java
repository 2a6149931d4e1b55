/*
 * Decides whether the night-vision overlay shows: true only when the entity is a living entity
 * with the Erdemium night vision helmet in its head slot, and false for a null or non-living
 * entity.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ErdemiumNightVisionOverlayVisibleConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getItem() == ErdemiumAdventuresModItems.ERDEMIUM_NIGHT_VISION_ARMOR_HELMET.get();
	}
}
