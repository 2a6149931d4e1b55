/*
 * Builds overlay text for the main-hand powerup's remaining cooldown in whole seconds. It returns
 * an empty string when the remaining time is zero or less, so the overlay shows nothing, and a
 * null entity also gives "".
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PowerupRemainingCooldownTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack powerup = ItemStack.EMPTY;
		// Entities that are not living check an empty stack instead.
		powerup = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		int remainingCooldown = PowerupUtils.getRemainingCooldownInSeconds(powerup, entity);
		return remainingCooldown > 0
				? Component.translatable("powerups.erdemium_adventures.remaining_cooldown_overlay", new Object[] { remainingCooldown }).getString()
				: "";
	}
}
