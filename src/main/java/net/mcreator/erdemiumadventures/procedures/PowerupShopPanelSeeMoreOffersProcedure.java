/*
 * Returns the translated hint for seeing more offers as a plain string.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class PowerupShopPanelSeeMoreOffersProcedure {
	public static String execute() {
		return Component.translatable("gui.erdemium_adventures.powerup_shop_panel.see_more_offers").getString();
	}
}
