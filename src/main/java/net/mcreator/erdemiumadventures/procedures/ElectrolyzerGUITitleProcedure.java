/*
 * Returns the electrolyzer's localized item name for use as a screen title.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class ElectrolyzerGUITitleProcedure {
	public static String execute() {
		return Component.translatable("item.erdemium_adventures.electrolyzer").getString();
	}
}
