/*
 * Advances the selected offer by one, up to the limit that getPowerupPanelPagePartLimits gives for
 * the current page and part, and shows the new offer in the display slots.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.world.entity.Entity;

public class PowerupShopPanelGUIUpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String tag = "";
		double offerIndex = 0;
		tag = "powerup_shop_offer_index";
		int page = PowerupUtils.getPowerupShopPageIndex(entity);
		int part = PowerupUtils.getPowerupShopPartIndex(entity);
		// Page and part are 1-based, so each array index subtracts one.
		if (entity.getPersistentData().getDouble(tag) < PowerupUtils.getPowerupPanelPagePartLimits()[page - 1][part - 1]) {
			entity.getPersistentData().putDouble(tag, entity.getPersistentData().getDouble(tag) + 1);
			offerIndex = entity.getPersistentData().getDouble(tag);
			PowerupShopPanelGUISetOfferedItemProcedure.execute(entity, offerIndex);
		}
	}
}
