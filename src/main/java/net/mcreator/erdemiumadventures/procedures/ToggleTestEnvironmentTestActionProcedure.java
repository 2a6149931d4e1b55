/*
 * Flips the world-wide TestingEnvironment flag in the map variables, syncs it, and reports the new
 * state to the entity through CommandOutputProcedure.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ToggleTestEnvironmentTestActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String txt = "";
		ErdemiumAdventuresModVariables.MapVariables.get(world).TestingEnvironment = !ErdemiumAdventuresModVariables.MapVariables.get(world).TestingEnvironment;
		ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
		// The flag is re-read after syncing, so the message names the value now stored.
		if (ErdemiumAdventuresModVariables.MapVariables.get(world).TestingEnvironment) {
			txt = "Test environment enabled";
		} else {
			txt = "Test environment disabled";
		}
		CommandOutputProcedure.execute(world, entity, txt);
	}
}
