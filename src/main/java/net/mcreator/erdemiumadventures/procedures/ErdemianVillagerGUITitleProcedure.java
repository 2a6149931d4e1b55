/*
 * Returns the translated display name of the Erdemian villager entity as a plain string for a
 * screen title.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class ErdemianVillagerGUITitleProcedure {
	public static String execute() {
		return Component.translatable("entity.erdemium_adventures.erdemian_villager").getString();
	}
}
