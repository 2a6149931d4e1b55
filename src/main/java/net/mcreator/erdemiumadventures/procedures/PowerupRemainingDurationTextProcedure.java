/*
 * Builds overlay text for the off-hand powerup's remaining duration in whole seconds. It returns
 * an empty string when the remaining time is zero or less, so the overlay shows nothing, and a
 * null entity also gives "".
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PowerupRemainingDurationTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack powerup = ItemStack.EMPTY;
		// The duration is read from the off-hand, unlike the cooldown text, which reads the main
		// hand.
		powerup = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		int remainingDuration = PowerupUtils.getRemainingDurationInSeconds(powerup, entity);
		return remainingDuration > 0
				? Component.translatable("powerups.erdemium_adventures.remaining_duration_overlay", new Object[] { remainingDuration })
				.getString()
				: "";
	}
}
