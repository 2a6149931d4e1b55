package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Tells whether the player's trade cursor is on the first trade of the villager they are trading
 * with.
 */
public class CheckIfFirstTradeOfErdemianVillagerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity villagerEntity = null;
		// The villager and the trade index are read from the synced player variables, so the
		// client's screen sees them too; a missing or unloaded villager gives false.
		villagerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillager));
		if (villagerEntity == null)
			return false;
		return (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillagerTradeIndex == 0);
	}
}
