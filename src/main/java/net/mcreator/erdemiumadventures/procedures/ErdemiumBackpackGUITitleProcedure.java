/*
 * Turns the backpack item's translation key into a plain string for a title.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class ErdemiumBackpackGUITitleProcedure {
	public static String execute() {
		return Component.translatable("item.erdemium_adventures.erdemium_backpack").getString();
	}
}
