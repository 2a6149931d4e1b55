/*
 * Tells whether the trade the player has open is used up, from the uses and max-uses counts in the
 * player's synced variables. The villager lookup by the stored UUID only gates the answer: if no
 * villager is found, the result is false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerCheckIfCurrentTradeOutOfStocksProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity villager = null;
		double current_index = 0;
		villager = FindEntityFromUUIDProcedure.execute(world, x, y, z, (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillager));
		if (villager != null) {
			// With max uses at 0, which is the value the GUI-closed reset writes, any use count, 0
			// included, reports out of stock.
			if ((entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillagerTradeUses) >= (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillagerTradeMaxUses)) {
				return true;
			}
		}
		return false;
	}
}
