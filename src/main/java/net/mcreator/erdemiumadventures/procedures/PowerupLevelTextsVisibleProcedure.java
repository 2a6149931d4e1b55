/*
 * Client-side check that returns true unless the local player's HideOverlays variable is set; it
 * needs a local player to be present.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.client.Minecraft;

public class PowerupLevelTextsVisibleProcedure {
	public static boolean execute() {
		return !(Minecraft.getInstance().player.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).HideOverlays;
	}
}
