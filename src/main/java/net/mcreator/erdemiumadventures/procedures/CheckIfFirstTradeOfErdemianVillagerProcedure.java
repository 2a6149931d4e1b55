package net.mcreator.erdemiumadventures.procedures;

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
		// The villager is found again from the UUID string stored on the player, so a missing or
		// unloaded villager gives false.
		villagerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, (entity.getPersistentData().getString("VillagerToTrade")));
		if (villagerEntity == null)
			return false;
		// A missing TradeIndex reads as 0, so it counts as the first trade.
		return (entity.getPersistentData().getDouble("TradeIndex") == 0);
	}
}
