package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.world.level.LevelAccessor;

public class LogToConsoleProcedure {
	/**
	 * Logs only when the local client player is in the testing environment; clientSideOnly picks
	 * whether the client or the server side writes the line.
	 */
	public static void execute(LevelAccessor world, boolean clientSideOnly, String text, String title) {
		if (text == null || title == null)
			return;
		// The client side checks the client's player; the server side checks its own players, so
		// no client class is needed there.
		if (world.isClientSide() ? IsInTestingEnvironmentProcedure.execute(world, PowerupUtils.getCurrentPlayer())
				: world.players().stream().anyMatch(player -> IsInTestingEnvironmentProcedure.execute(world, player))) {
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
