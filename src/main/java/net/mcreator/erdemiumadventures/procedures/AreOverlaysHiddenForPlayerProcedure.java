/*
 * Reads the per-player HideOverlays flag from the attached player variables; a null entity counts
 * as not hidden.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;

public class AreOverlaysHiddenForPlayerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).HideOverlays;
	}
}
