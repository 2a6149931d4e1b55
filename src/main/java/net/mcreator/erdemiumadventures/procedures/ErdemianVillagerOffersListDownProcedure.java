/*
 * Scrolls the trading screen's offers list down one row on the server. The player's
 * "VillagerToTrade" UUID is resolved to the villager near x, y, z. The villager's
 * "OffersListIndex" is raised by one, capped so that the last six trades stay visible, and the
 * list is redrawn from the new value.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerOffersListDownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity playerEntity = null;
		Entity villagerEntity = null;
		double trades = 0;
		if (!world.isClientSide()) {
			playerEntity = entity;
			{
				Entity _entfound = FindEntityFromUUIDProcedure.execute(world, x, y, z, playerEntity.getPersistentData().getString("VillagerToTrade"));
				villagerEntity = _entfound;
			}
			if (villagerEntity != null) {
				CompoundTag entityTag = villagerEntity.getPersistentData();
				ListTag tradesList = entityTag.getList("Trades", Tag.TAG_COMPOUND);
				trades = tradesList.size();
			}
			// With 6 or fewer trades, every trade already fits in the six rows, so nothing scrolls
			// or redraws.
			if (villagerEntity != null && trades >= 7) {
				if (villagerEntity.getPersistentData().getDouble("OffersListIndex") + 1 <= trades - 5) {
					villagerEntity.getPersistentData().putDouble("OffersListIndex", villagerEntity.getPersistentData().getDouble("OffersListIndex") + 1);
				} else {
					// The cap is trades - 5 as a 1-based start. With 9 trades the start stops at
					// 4, which shows trades 4 to 9.
					villagerEntity.getPersistentData().putDouble("OffersListIndex", trades - 5);
				}
				ErdemianVillagerLoadOffersListProcedure.execute(world, playerEntity, villagerEntity, villagerEntity.getPersistentData().getDouble("OffersListIndex"));
			}
		}
	}
}
