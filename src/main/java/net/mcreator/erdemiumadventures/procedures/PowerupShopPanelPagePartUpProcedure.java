/*
 * Moves to the next part of the current page while the part index is below that page's part count.
 * It resets the offer index to 1 and reopens the panel on the same page with the new part.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PowerupShopPanelPagePartUpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double parts = 0;
		double currentPage = 0;
		double currentPart = 0;
		currentPage = entity.getPersistentData().getDouble("powerup_shop_page_index");
		currentPart = entity.getPersistentData().getDouble("powerup_shop_page_part_index");
		// The part-count array is indexed from 0 while pages are stored from 1, so page 2 reads
		// entry 1.
		parts = PowerupUtils.getPowerupPanelPagePartCounts()[(int) (currentPage - 1)];
		if (currentPart < parts) {
			entity.getPersistentData().putDouble("powerup_shop_offer_index", 1);
			entity.getPersistentData().putDouble("powerup_shop_page_part_index", currentPart + 1);
			currentPart = entity.getPersistentData().getDouble("powerup_shop_page_part_index");
			OpenPowerupShopPanelActionProcedure.execute(world, x, y, z, entity, currentPage, currentPart);
		}
	}
}
