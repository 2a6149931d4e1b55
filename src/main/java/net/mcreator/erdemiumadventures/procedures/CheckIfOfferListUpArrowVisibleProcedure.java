package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The up arrow shows once the offer list has scrolled past its first entry.
 */
public class CheckIfOfferListUpArrowVisibleProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity villagerEntity = null;
		villagerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, (entity.getPersistentData().getString("VillagerToTrade")));
		if (villagerEntity == null)
			return false;
		// A missing OffersListIndex reads as 0, so the arrow is hidden.
		return (entity.getPersistentData().getDouble("OffersListIndex") >= 1);
	}
}
