/*
 * Turns the powerup shop back one page and stops at page 1. The page index lives in the entity's
 * persistent data. Turning resets the part and offer indexes to 1, reopens the panel on the new
 * page's first part and then shows offer 1.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PowerupShopPanelGUIPageDownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double pageIndex = 0;
		double firstSlot = 0;
		double secondSlot = 0;
		String tag = "";
		tag = "powerup_shop_page_index";
		if (entity.getPersistentData().getDouble(tag) > 1) {
			entity.getPersistentData().putDouble(tag, entity.getPersistentData().getDouble(tag) - 1);
			// These resets come before the reopen call, so the panel and the offer display both
			// start from the first part and offer of the new page.
			entity.getPersistentData().putDouble("powerup_shop_offer_index", 1);
			entity.getPersistentData().putDouble("powerup_shop_page_part_index", 1);
			pageIndex = entity.getPersistentData().getDouble(tag);
			OpenPowerupShopPanelActionProcedure.execute(world, x, y, z, entity, pageIndex, entity.getPersistentData().getDouble("powerup_shop_page_part_index"));
			PowerupShopPanelGUISetOfferedItemProcedure.execute(entity, 1);
		}
	}
}
