/*
 * Steps the player's selected trade with the villager they are trading with one entry back, and
 * wraps from the first entry to the last. It runs only on the server. The villager is found from
 * the UUID stored on the player, the index is stored on the player, and the load-trade procedure
 * is then called with the new index.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerTradeDownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double tradeCount = 0;
		Entity player = null;
		Entity villager = null;
		if (!world.isClientSide()) {
			player = entity;
			// If no entity matches the stored UUID, nothing changes and no trade is loaded.
			villager = FindEntityFromUUIDProcedure.execute(world, x, y, z, player.getPersistentData().getString("VillagerToTrade"));
			if (villager != null) {
				tradeCount = villager.getPersistentData().getList("Trades", Tag.TAG_COMPOUND).size();
				{
					double _setval = (player.getPersistentData().getDouble("TradeIndex") - 1);
					player.getPersistentData().putDouble("TradeIndex", _setval);
				}
				// Wraps below zero: with 3 trades, index 0 becomes -1 and then 2. With no trades
				// stored, tradeCount is 0, so the index ends at -1.
				if ((player.getPersistentData().getDouble("TradeIndex")) < 0) {
					{
						double _setval = (tradeCount - 1);
						player.getPersistentData().putDouble("TradeIndex", _setval);
					}
				}
				ErdemianVillagerLoadTradeProcedure.execute(world, player, villager, player.getPersistentData().getDouble("TradeIndex"));
			}
		}
	}
}
