package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The down arrow shows while more offers lie below the visible window.
 */
public class CheckIfOfferListDownArrowVisibleProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity villagerEntity = null;
		ListTag trades = new ListTag();
		double Trades = 0;
		villagerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, (entity.getPersistentData().getString("VillagerToTrade")));
		if (villagerEntity == null)
			return false;
		{
			CompoundTag _nbtTag = villagerEntity.getPersistentData();
			trades = _nbtTag.getList("Trades", 10);
		}
		Trades = trades.size();
		// With 8 trades the arrow shows for OffersListIndex 0 to 3. With fewer than 5 trades the
		// bound is negative, so a zero index hides it.
		return (entity.getPersistentData().getDouble("OffersListIndex") <= Trades - 5);
	}
}
