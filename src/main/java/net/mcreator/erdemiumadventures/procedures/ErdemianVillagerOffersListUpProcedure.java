/*
 * Scrolls the trading screen's offers list up one row on the server, as the counterpart of the
 * down procedure. It finds the villager from the player's "VillagerToTrade" UUID, lowers the
 * villager's "OffersListIndex" by one without going below 1, and redraws the six offer rows.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerOffersListUpProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity playerEntity = null;
		Entity villagerEntity = null;
		if (!world.isClientSide()) {
			playerEntity = entity;
			villagerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, entity.getPersistentData().getString("VillagerToTrade"));
			if (villagerEntity != null) {
				{
					CompoundTag entityTag = villagerEntity.getPersistentData();
					ListTag tradesList = entityTag.getList("Trades", Tag.TAG_COMPOUND);
					// Only lists longer than the six visible rows scroll.
					if (tradesList.size() >= 7) {
						if (villagerEntity.getPersistentData().getDouble("OffersListIndex") - 1 >= 1) {
							villagerEntity.getPersistentData().putDouble("OffersListIndex", villagerEntity.getPersistentData().getDouble("OffersListIndex") - 1);
						} else {
							// 1 is the first row of the 1-based start, so any start that would
							// drop below 1 is set to 1, including a missing value that reads as 0.
							villagerEntity.getPersistentData().putDouble("OffersListIndex", 1);
						}
						ErdemianVillagerLoadOffersListProcedure.execute(world, playerEntity, villagerEntity, villagerEntity.getPersistentData().getDouble("OffersListIndex"));
					}
				}
			}
		}
	}
}
