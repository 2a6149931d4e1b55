/*
 * Moves the selected offer one step back by lowering the stored offer index, never below 1, and
 * shows the new offer in the display slots; at index 1 nothing changes.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class PowerupShopPanelGUIDownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double offerIndex = 0;
		double firstSlot = 0;
		double secondSlot = 0;
		String tag = "";
		tag = "powerup_shop_offer_index";
		if (entity.getPersistentData().getDouble(tag) > 1) {
			entity.getPersistentData().putDouble(tag, entity.getPersistentData().getDouble(tag) - 1);
			offerIndex = entity.getPersistentData().getDouble(tag);
			PowerupShopPanelGUISetOfferedItemProcedure.execute(entity, offerIndex);
		}
	}
}
