/*
 * Returns the translated buffer item name as a plain string for a title.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class ErdemiumBufferTitleProcedure {
	public static String execute() {
		return Component.translatable("item.erdemium_adventures.erdemium_buffer").getString();
	}
}
