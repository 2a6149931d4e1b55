/*
 * Builds a stand-alone Erdemian villager with the "informer" profession, for display. It returns
 * null when the accessor is not a full Level.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerInformerGUIModelProcedure {
	public static Entity execute(LevelAccessor world) {
		Entity villager = null;
		// create builds the entity without adding it to the world, so it exists only as the
		// returned object.
		villager = world instanceof Level _level ? ErdemiumAdventuresModEntities.ERDEMIAN_VILLAGER.get().create(_level, EntitySpawnReason.EVENT) : null;
		if (villager instanceof ErdemianVillagerEntity _datEntSetS)
			_datEntSetS.getEntityData().set(ErdemianVillagerEntity.DATA_Profession, "informer");
		return villager;
	}
}
