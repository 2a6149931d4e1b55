/*
 * Shows current points and the points required to level up as translation arguments, and returns
 * "" at max level; it uses the actual level, not the displayed one.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class PowerupPointsTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		int lvl = PowerupUtils.getPlayerLevel(entity);
		boolean maxed = lvl >= PowerupUtils.MAX_LEVEL;

		return maxed ? "" : Component.translatable("powerups.erdemium_adventures.progress",
				new Object[] {
						PowerupUtils.getPlayerPoints(entity),
						PowerupUtils.getRequiredPointsToLevelUp(entity)
				}
		).getString();
	}
}
