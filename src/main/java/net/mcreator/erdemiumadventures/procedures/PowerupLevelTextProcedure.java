/*
 * Builds the level label for the entity's displayed level, switching to the level_maxed
 * translation key once the level reaches PowerupUtils.MAX_LEVEL; both keys get the level number as
 * their argument, and a null entity gives "".
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class PowerupLevelTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		int lvl = PowerupUtils.getDisplayedPlayerLevel(entity);
		boolean maxed = lvl >= PowerupUtils.MAX_LEVEL;

		return Component.translatable(maxed ? "powerups.erdemium_adventures.level_maxed" : "powerups.erdemium_adventures.level", new Object[] { lvl })
				.getString();
	}
}
