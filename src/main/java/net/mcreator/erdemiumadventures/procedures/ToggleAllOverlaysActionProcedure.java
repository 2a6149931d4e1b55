/*
 * Flips the entity's HideOverlays player variable, syncs it, and reports the new state through
 * CommandOutputProcedure.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ToggleAllOverlaysActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String txt = "";
		{
			ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
			_vars.HideOverlays = !(entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).HideOverlays;
			_vars.syncPlayerVariables(entity);
		}
		// The value is read back after the flip and sync, so the message names the setting now in
		// effect rather than the old one.
		if (!(entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).HideOverlays) {
			txt = "All overlays enabled";
		} else {
			txt = "All overlays disabled";
		}
		CommandOutputProcedure.execute(world, entity, txt);
	}
}
