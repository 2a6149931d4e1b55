/*
 * Returns true when the requested level is above the player's ErdemiumBufferMaxAllowedLevel, for
 * example level 4 with a max of 3. A null entity gives false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;

public class ErdemiumBufferLevelConditionInverseProcedure {
	public static boolean execute(Entity entity, double level) {
		if (entity == null)
			return false;
		return !((entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).ErdemiumBufferMaxAllowedLevel >= level);
	}
}
