/*
 * Handles an Erdemian villager's death on the server in two independent parts. If the killer is an
 * infected villager, a roll based on difficulty may replace the body with a new persistent
 * infected villager and play the zombie-infect sound. If the killer is a player, nearby living
 * Erdemian villagers raise their "kill" reputation toward that player. The raise shrinks with
 * distance, and each of those villagers is then made angry.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Comparator;

import net.mcreator.erdemiumadventures.ErdemianVillagerUtils;
import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.InfectedErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ErdemianVillagerDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity infected_villager = null;
		double new_x = 0;
		double new_y = 0;
		double new_z = 0;
		double oldKillRep = 0;

		if (!world.isClientSide()) {
			// The conversion chance is (difficulty number − 1) × 0.5: a value of 1 never converts,
			// 2 converts half the time, and 3 or more always converts.
			if (sourceentity instanceof InfectedErdemianVillagerEntity && (Math.random() < ((GetWorldDifficultyNumberProcedure.execute(world) - 1) * 0.5))) {
				// The position is saved before discard so the replacement spawns where the
				// villager died.
				new_x = entity.getX();
				new_y = entity.getY();
				new_z = entity.getZ();
				if (!entity.level().isClientSide())
					entity.discard();
				infected_villager = world instanceof ServerLevel _level
						? ErdemiumAdventuresModEntities.INFECTED_ERDEMIAN_VILLAGER.get().spawn(_level, BlockPos.containing(new_x, new_y, new_z),
								EntitySpawnReason.MOB_SUMMONED)
						: null;
				// Marked persistent so the new infected villager is not removed by natural
				// despawning.
				if (infected_villager instanceof Mob _mobEntity)
					_mobEntity.setPersistenceRequired();
				if (!world.isClientSide()) {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(new_x, new_y, new_z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.zombie.infect")), SoundSource.NEUTRAL, (float) 2,
									(float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
						} else {
							_level.playLocalSound(new_x, new_y, new_z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.zombie.infect")),
									SoundSource.NEUTRAL, (float) 2, (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2), false);
						}
					}
				}
			}
			double r = 16;
			if (sourceentity instanceof Player) {
				Vec3 _center = new Vec3(x, y, z);
				// Searches a 32-block cube centred on the death point, nearest first. The distance
				// check below measures from each villager to the killer, not to the death point.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(r), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					if (entityiterator instanceof ErdemianVillagerEntity && (entityiterator.isAlive())) {
						double dist = DistanceBetweenTwoEntitiesProcedure.execute(entityiterator, sourceentity);
						// Only villagers within 16 blocks of the killer, by the distance helper,
						// change their reputation.
						if (dist <= r) {
							oldKillRep = ErdemianVillagerUtils.getReputation(entityiterator, sourceentity, "kill");

							// The gain falls off with distance and is divided by a random 9 to 11:
							// at 6 blocks with a divisor of 10 the gain is (16 − 6) / 10 = 1.0,
							// and at 16 blocks it is 0.
							double repChangeFactor = (r - dist) / Mth.nextDouble(RandomSource.create(), 9, 11);

							// The result is capped at 4.0: an old value of 3.5 plus a gain of 1.0
							// gives 4.0, not 4.5.
							double newRep = Math.min(4.0, oldKillRep + repChangeFactor);
							ErdemianVillagerUtils.addReputation(entityiterator, sourceentity, "kill", newRep, true);
							// Every villager that reaches this point is made angry, even one whose
							// gain was 0.
							ErdemianVillagerGetAngryProcedure.execute(world, entityiterator);
						}
					}
				}
			}
		}
	}
}
