/*
 * Resolves a UUID string to an entity in up to three steps and stops at the first hit: a
 * server-level lookup by the parsed UUID, a scan of the level's players, then the nearest entity
 * within 64 blocks of (x, y, z). A null string returns null at once. A string that cannot be
 * parsed falls back to a constant default UUID, and only the first step uses the parsed value.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.UUID;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresConstants;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FindEntityFromUUIDProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z, String uuid) {
		if (uuid == null)
			return null;
		Entity ent = null;
		boolean playerFound = false;
		UUID actUuid;
		try {
			actUuid = java.util.UUID.fromString(uuid);
		} catch (Exception e) {
			actUuid = java.util.UUID.fromString(ErdemiumAdventuresConstants.DEFAULT_STRING_UUID);
		}
		if (world instanceof ServerLevel serverLevel) {
			Entity entity = serverLevel.getEntity(actUuid);
			if (entity != null) {
				ent = entity;
			}
		}
		if (ent == null) {
			// The player list is copied before iterating, so the scan walks a snapshot.
			Iterator iterator = new ArrayList(world.players()).iterator();
			Entity entityiterator;
			while (iterator.hasNext()) {
				entityiterator = (Entity) iterator.next();
				// Compares the raw input text, not the parsed UUID, so a match here needs the
				// string to be written exactly as getStringUUID prints it.
				if (entityiterator.getStringUUID().equals(uuid)) {
					playerFound = true;
					ent = entityiterator;
					break;
				}
			}
			if (!playerFound) {
				// Fall back to the nearest matching entity within 64 blocks
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 64 blocks each way from the center, a 128-block cube, and
				// sorting by squared distance makes the first match the nearest one.
				iterator = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(64), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
						.toList().iterator();
				while (iterator.hasNext()) {
					entityiterator = (Entity) iterator.next();
					if (entityiterator.getStringUUID().equals(uuid)) {
						ent = entityiterator;
						break;
					}
				}
			}
			return ent;
		}
		return ent;
	}
}
