/*
 * Resolves the computer item's translation key to a plain string.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class ComputerGUITitleProcedure {
	public static String execute() {
		return Component.translatable("item.erdemium_adventures.computer").getString();
	}
}
