/*
 * Resolves one fixed translation key and returns its localized text as a plain string.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class OffersTitleProcedure {
	public static String execute() {
		return Component.translatable("gui.erdemium_adventures.erdemian_villager.offers").getString();
	}
}
