/*
 * Reports whether the trade at an index in an Erdemian villager's stored "Trades" list has reached
 * its use limit. Entities that are not Erdemian villagers report false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;

public class ErdemianVillagerCheckIfOutOfStocksProcedure {
	public static boolean execute(Entity entity, double index) {
		if (entity == null)
			return false;
		double uses = 0;
		double maxuses = 0;
		if (entity instanceof ErdemianVillagerEntity) {
			CompoundTag entityTag = entity.getPersistentData();
			ListTag tradeList = entityTag.getList("Trades", Tag.TAG_COMPOUND);
			// The index is a double cast to int, so 1.7 reads slot 1; negative values and values
			// past the end skip the read.
			if (index >= 0 && index < tradeList.size()) {
				CompoundTag tradeTag = tradeList.getCompound((int) index);

				uses = tradeTag.getInt("Uses");
				maxuses = tradeTag.getInt("MaxUses");
			}
			// A skipped read leaves both counts at 0, so 0 >= 0 reports an out-of-range index as
			// out of stock.
			if (uses >= maxuses) {
				return true;
			}
			return false;
		}
		return false;
	}
}
