/*
 * Steps the player's selected trade with the villager they are trading with one entry forward, and
 * wraps from the last entry back to the first. It runs only on the server. The villager is found
 * from the UUID stored on the player, the index is stored on the player, and the load-trade
 * procedure is then called with the new index.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerTradeUpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double tradeCount = 0;
		Entity player = null;
		Entity villager = null;
		if (!world.isClientSide()) {
			player = entity;
			villager = FindEntityFromUUIDProcedure.execute(world, x, y, z, player.getPersistentData().getString("VillagerToTrade"));
			if (villager != null) {
				tradeCount = villager.getPersistentData().getList("Trades", Tag.TAG_COMPOUND).size();
				// The increment happens only if the next index is still in range. With 3 trades,
				// index 2 gives 3, which is not below 3, so it resets to 0. With no trades, the
				// index is always set to 0.
				if ((player.getPersistentData().getDouble("TradeIndex") + 1) < tradeCount) {
					{
						double _setval = (player.getPersistentData().getDouble("TradeIndex") + 1);
						player.getPersistentData().putDouble("TradeIndex", _setval);
					}
				} else {
					{
						double _setval = (0);
						player.getPersistentData().putDouble("TradeIndex", _setval);
					}
				}
				ErdemianVillagerLoadTradeProcedure.execute(world, player, villager, player.getPersistentData().getDouble("TradeIndex"));
			}
		}
	}
}
