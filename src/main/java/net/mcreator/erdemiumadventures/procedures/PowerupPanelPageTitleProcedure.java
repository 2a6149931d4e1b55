/*
 * Looks up the translated powerup shop page title by appending the entity's persistent
 * powerup_shop_page_index to the key; for example, 2.0 is formatted by "##" as "2", giving
 * ...page2.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class PowerupPanelPageTitleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tag = "";
		tag = "powerup_shop_page_index";
		return Component.translatable("gui.erdemium_adventures.powerup_shop_panel.page" + new DecimalFormat("##").format(entity.getPersistentData().getDouble(tag)))
				.getString();
	}
}
