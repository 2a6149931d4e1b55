/*
 * Reads the HideVersionTextIngame flag from the entity's attached PLAYER_VARIABLES data, returning
 * false for a null entity.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;

public class IsVersionTextHiddenForPlayerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).HideVersionTextIngame;
	}
}
