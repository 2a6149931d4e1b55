/*
 * Initialises a freshly spawned Erdemian villager. It clears its player reputation list, settles
 * its profession, records its spawn coordinates and applies its trades. Then, on a server level,
 * it asks ErdemianVillagerPoiData to manage points of interest around the villager's block
 * position.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ErdemianVillagerPoiData;
import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ErdemianVillagerSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String profession = "";
		entity.getPersistentData().put("PlayerReputation", new ListTag());
		profession = entity instanceof ErdemianVillagerEntity villager ? villager.getEntityData().get(ErdemianVillagerEntity.DATA_Profession) : "";
		// An empty or default profession becomes the default one; any other profession already set
		// before spawning is marked "ProfessionLocked".
		if (profession.isEmpty() || profession.equals(ErdemianVillagerProfessions.def().getId())) {
			profession = ErdemianVillagerProfessions.def().getId();
		} else {
			entity.getPersistentData().putBoolean("ProfessionLocked", true);
		}
		entity.getPersistentData().putDouble("SpawnX", entity.getX());
		entity.getPersistentData().putDouble("SpawnY", entity.getY());
		entity.getPersistentData().putDouble("SpawnZ", entity.getZ());
		ErdemianVillagerSetProfessionProcedure.execute(entity, profession);
		// This is called directly because the set-profession procedure skips a profession equal to
		// the current one, which happens whenever the profession was read unchanged from the
		// entity data.
		ErdemianVillagerApplyTradesForProfessionProcedure.execute(entity, profession);
		if (entity.level() instanceof ServerLevel serverLevel) {
			ErdemianVillagerPoiData.get(serverLevel).manageNearbyPois(serverLevel, entity.blockPosition(), 96);
		}
	}
}
