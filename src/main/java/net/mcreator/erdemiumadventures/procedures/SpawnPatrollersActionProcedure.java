/*
 * Sets the saved world variable NextPatrolTicks to 120000 and syncs the world variables, so
 * clients see the new value.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SpawnPatrollersActionProcedure {
	public static void execute(LevelAccessor world) {
		ErdemiumAdventuresModVariables.MapVariables.get(world).NextPatrolTicks = 120000;
		ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
	}
}
