/*
 * Checks a candidate token stack against the power-up currently in menu slot 0. It returns false
 * only when slot 0 holds a power-up and the candidate is a power-up token that equals that
 * power-up's required upgrade token, and true in every other case. A null entity returns false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PowerupTableGUITokenInputConditionProcedure {
	public static boolean execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return false;
		String powerupid = "";
		ItemStack powerup = ItemStack.EMPTY;
		// Without a player or a MenuAccessor menu this reads as ItemStack.EMPTY, and the result
		// then depends on isPowerUp for that item's id.
		powerup = ((entity instanceof Player _plr ? _plr.containerMenu
				: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY)
				.copy();
		powerupid = BuiltInRegistries.ITEM.getKey(powerup.getItem()).toString();
		// For example, a valid power-up in slot 0 with its matching token gives false, while a
		// different token gives true.
		return !(PowerupUtils.isPowerUp(powerupid) && (PowerupUtils.isPowerUpToken(itemstack.getItem()) && itemstack.getItem() == PowerupUtils.getRequiredUpgradeTokenForPowerup(powerupid)));
	}
}
