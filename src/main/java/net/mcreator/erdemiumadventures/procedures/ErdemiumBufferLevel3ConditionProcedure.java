/*
 * True when the entity's ErdemiumBufferMaxAllowedLevel is at least 3; for example, an allowed
 * level of 4 passes and 2 fails.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;

public class ErdemiumBufferLevel3ConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).ErdemiumBufferMaxAllowedLevel) >= 3;
	}
}
