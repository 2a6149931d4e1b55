package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;

public class LogToConsoleProcedure {
	/**
	 * Logs only when the local client player is in the testing environment; clientSideOnly picks
	 * whether the client or the server side writes the line.
	 */
	public static void execute(LevelAccessor world, boolean clientSideOnly, String text, String title) {
		if (text == null || title == null)
			return;
		// Reads the client player, so this needs a client to be present.
		if (IsInTestingEnvironmentProcedure.execute(world, Minecraft.getInstance().player)) {
			if (clientSideOnly) {
				if (world.isClientSide()) {
					ErdemiumAdventuresMod.LOGGER.info("[" + title + "] " + text);
				}
			} else {
				if (!world.isClientSide()) {
					ErdemiumAdventuresMod.LOGGER.info("[" + title + "] " + text);
				}
			}
		}
	}
}
