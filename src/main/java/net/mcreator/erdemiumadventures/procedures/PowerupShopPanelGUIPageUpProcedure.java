/*
 * Turns the powerup shop forward one page, up to POWERUP_PANEL_PAGE_COUNT. The stored page index
 * rises by one and the part and offer indexes reset to 1. The panel then reopens on the new page's
 * first part and shows offer 1.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PowerupShopPanelGUIPageUpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double pageIndex = 0;
		double firstSlot = 0;
		double secondSlot = 0;
		String tag = "";
		tag = "powerup_shop_page_index";
		// An entity without the tag reads 0 here, which passes the check and becomes page 1.
		if (entity.getPersistentData().getDouble(tag) < PowerupUtils.POWERUP_PANEL_PAGE_COUNT) {
			entity.getPersistentData().putDouble(tag, entity.getPersistentData().getDouble(tag) + 1);
			entity.getPersistentData().putDouble("powerup_shop_offer_index", 1);
			entity.getPersistentData().putDouble("powerup_shop_page_part_index", 1);
			pageIndex = entity.getPersistentData().getDouble(tag);
			OpenPowerupShopPanelActionProcedure.execute(world, x, y, z, entity, pageIndex, entity.getPersistentData().getDouble("powerup_shop_page_part_index"));
			PowerupShopPanelGUISetOfferedItemProcedure.execute(entity, 1);
		}
	}
}
