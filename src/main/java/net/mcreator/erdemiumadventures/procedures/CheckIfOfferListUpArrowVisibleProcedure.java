package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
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
		villagerEntity = FindEntityFromUUIDProcedure.execute(world, x, y, z, (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedVillager));
		if (villagerEntity == null)
			return false;
		// The 1-based index is kept on the villager; at 1 the list is at its top.
		return (villagerEntity.getPersistentData().getDouble("OffersListIndex") > 1);
	}
}
