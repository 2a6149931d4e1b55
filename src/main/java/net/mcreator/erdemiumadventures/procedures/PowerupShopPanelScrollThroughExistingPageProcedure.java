/*
 * Returns the translated hint for scrolling through the current page, resolved to a plain string.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class PowerupShopPanelScrollThroughExistingPageProcedure {
	public static String execute() {
		return Component.translatable("gui.erdemium_adventures.powerup_shop_panel.scroll_through_current_page").getString();
	}
}
