/*
 * Returns true when the trade index stored in the player's variables points at the last entry of
 * the Trades list in the villager's persistent data; a missing villager gives false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CheckIfLastTradeOfErdemianVillagerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity villagerEntity = null;
		ListTag trades = new ListTag();
		villagerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillager));
		if (villagerEntity == null)
			return false;
		{
			CompoundTag _nbtTag = villagerEntity.getPersistentData();
			trades = _nbtTag.getList("Trades", Tag.TAG_COMPOUND);
		}
		// With 3 trades the last index is 2; with no trades size() - 1 is -1, so an index of 0
		// gives false.
		return (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillagerTradeIndex == trades.size() - 1);
	}
}
