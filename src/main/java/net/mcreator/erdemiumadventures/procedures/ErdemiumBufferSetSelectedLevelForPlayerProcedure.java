/*
 * Stores the given value as the player's ErdemiumBufferSelectedLevel and syncs the variables. The
 * value is stored without clamping, and a null entity is ignored.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;

public class ErdemiumBufferSetSelectedLevelForPlayerProcedure {
	public static void execute(Entity entity, double value) {
		if (entity == null)
			return;
		{
			ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
			_vars.ErdemiumBufferSelectedLevel = value;
			_vars.syncPlayerVariables(entity);
		}
	}
}
