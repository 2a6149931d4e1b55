/*
 * Decides whether a thief may spawn at a point, and always allows it outside the overworld. In the
 * overworld it needs four things: a random roll, an Erdemian villager found nearby, sky visible
 * from the spot, and a time inside a night window. The roll's chance rises as the villager gets
 * closer. In the testing environment, each allowed spawn is logged on the server.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.logging.LogUtils;

import java.util.Comparator;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;

public class ThiefSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		Entity nearestErdemianVillager = null;
		double clock = 0;
		double dist = 0;
		double maxDist = 0;
		double chance = 0;
		boolean raining = false;
		boolean chancePassed = false;
		boolean villagerNearby = false;
		boolean seesSky = false;
		boolean night = false;
		boolean canSpawn = false;
		if ((world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) != Level.OVERWORLD)
			return true;
		clock = GetActualWorldTimeProcedure.execute(world);
		raining = world.getLevelData().isRaining();
		maxDist = 60;
		// AABB.ofSize takes full side lengths, so a range of 120 searches 60 blocks each way from
		// the point; the nearest villager is picked by squared distance.
		nearestErdemianVillager = findEntityInWorldRange(world, ErdemianVillagerEntity.class, x, y, z, maxDist * 2);
		dist = nearestErdemianVillager != null ? DistanceBetweenLocationAndEntityProcedure.execute(x, y, z, nearestErdemianVillager) : Double.MAX_VALUE;
		// With no villager, dist becomes 60 and villagerNearby is false, so no spawn.
		dist = Math.max(0, Math.min(dist, maxDist));
		// Chance falls linearly with distance: dist 0 gives 0.20, 30 gives 0.125 and 60 gives
		// 0.05.
		chance = 0.05 + 0.15 * ((maxDist - dist) / maxDist);
		chancePassed = Math.random() < chance;
		// Because dist is already clamped to at most 60, any villager found in the box counts as
		// nearby, even one in a corner farther than 60 away.
		villagerNearby = nearestErdemianVillager != null ? dist <= maxDist : false;
		seesSky = world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z));
		night = (clock >= (raining ? 12969 : 13188)) && (clock <= (raining ? 23031 : 22812));
		canSpawn = chancePassed && villagerNearby && seesSky && night;
		if (!world.isClientSide()) {
			if (ErdemiumAdventuresModVariables.MapVariables.get(world).TestingEnvironment) {
				if (canSpawn) {
					Logger LOGGER = LogUtils.getLogger();
					// Spawns with dist above 54 (90% of 60), including clamped far-corner
					// villagers, are logged as warnings. Weight is the chance as a whole percent,
					// so 0.125 logs as 12.
					if (dist <= maxDist * 0.9) {
						LOGGER.debug("Message: Spawned a thief, at {} {} {}, weight: {}, dist: {}", (int) x, (int) y, (int) z, (int) (100 * chance), (float) dist);
					} else {
						LOGGER.warn("Message: Spawned a thief far away, at {} {} {}, weight: {}, dist: {}", (int) x, (int) y, (int) z, (int) (100 * chance), (float) dist);
					}
				}
			}
		}
		return canSpawn;
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world
				.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
