/*
 * Builds the part label of the shop panel from the translated parts text, filled with the current
 * part number and the current page's total part count as whole numbers, for example part 2 of 3.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class PowerupShopPanelPartTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double currentPart = 0;
		double totalParts = 0;
		double currentPage = 0;
		currentPart = entity.getPersistentData().getDouble("powerup_shop_page_part_index");
		currentPage = entity.getPersistentData().getDouble("powerup_shop_page_index");
		// Page 1 reads entry 0 of the part-count array.
		totalParts = PowerupUtils.getPowerupPanelPagePartCounts()[(int) currentPage - 1];
		return Component.translatable("gui.erdemium_adventures.powerup_shop_panel.parts", (int) currentPart, (int) totalParts).getString();
	}
}
