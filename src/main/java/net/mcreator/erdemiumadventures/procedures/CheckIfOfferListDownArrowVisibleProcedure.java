package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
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
		double tradeCount = 0;
		villagerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillager));
		if (villagerEntity == null)
			return false;
		{
			CompoundTag _nbtTag = villagerEntity.getPersistentData();
			trades = _nbtTag.getList("Trades", Tag.TAG_COMPOUND);
		}
		tradeCount = trades.size();
		// The 1-based index is kept on the villager and goes down to tradeCount - 5, so with 8
		// trades the arrow shows for 1 and 2. With fewer than 7 trades it never shows.
		return (villagerEntity.getPersistentData().getDouble("OffersListIndex") < tradeCount - 5);
	}
}
