/*
 * Moves the shop panel to the previous part of the current page and stops at part 1. The offer
 * index resets to 1, the stored part index drops by one and the panel reopens on that page and
 * part.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PowerupShopPanelPagePartDownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double currentPage = 0;
		double currentPart = 0;
		currentPage = entity.getPersistentData().getDouble("powerup_shop_page_index");
		currentPart = entity.getPersistentData().getDouble("powerup_shop_page_part_index");
		if (currentPart > 1) {
			entity.getPersistentData().putDouble("powerup_shop_offer_index", 1);
			entity.getPersistentData().putDouble("powerup_shop_page_part_index", currentPart - 1);
			// The value is read back from storage, so the reopen call gets exactly what was saved.
			currentPart = entity.getPersistentData().getDouble("powerup_shop_page_part_index");
			OpenPowerupShopPanelActionProcedure.execute(world, x, y, z, entity, currentPage, currentPart);
		}
	}
}
