/*
 * Test-only command action: when the testing environment check passes, it spawns raiders for the
 * raid found at the entity's position and does nothing if no raid exists there.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.world.raid.ErdemiaRaid;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SpawnRaidersActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (IsInTestingEnvironmentProcedure.execute(world, entity)) {
			if (world instanceof Level level) {
				ErdemiaRaid.Raid raid = ErdemiaRaid.getRaidAt(entity);
				if (raid.exists()) {
					raid.spawnRaiders();
				}
			}
		}
	}
}
