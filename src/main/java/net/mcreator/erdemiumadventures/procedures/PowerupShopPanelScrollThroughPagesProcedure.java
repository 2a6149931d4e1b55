/*
 * Returns the translated hint for scrolling through pages as a plain string.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class PowerupShopPanelScrollThroughPagesProcedure {
	public static String execute() {
		return Component.translatable("gui.erdemium_adventures.powerup_shop_panel.scroll_through_pages").getString();
	}
}
