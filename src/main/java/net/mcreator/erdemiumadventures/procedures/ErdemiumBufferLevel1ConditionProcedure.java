/*
 * True when the entity's ErdemiumBufferMaxAllowedLevel is at least 1; an allowed level of 0 fails,
 * and any higher level passes.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;

public class ErdemiumBufferLevel1ConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).ErdemiumBufferMaxAllowedLevel) >= 1;
	}
}
