/*
 * Builds the buffer's level label from the player's selected level. Above 0 it gives a translated
 * level line with the level cut to an int, otherwise a translated no-selection message, and a null
 * entity gives an empty string.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ErdemiumBufferLevelTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double lvl = 0;
		lvl = (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).ErdemiumBufferSelectedLevel;
		return lvl > 0 ? Component.translatable("block.erdemium_adventures.erdemium_buffer.level", (int) lvl).getString() : Component.translatable("block.erdemium_adventures.erdemium_buffer.no_level_selected").getString();
	}
}
