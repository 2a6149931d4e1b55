// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent, not the real one.
package net.neoforged.neoforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

public class RegisterSpawnPlacementsEvent extends Event {
	private final Map<EntityType<?>, SpawnPlacements.Data> data;

	public RegisterSpawnPlacementsEvent(Map<EntityType<?>, SpawnPlacements.Data> data) {
		this.data = data;
	}

	/** Sets or merges the type's spawn rule; REPLACE also sets its placement and heightmap. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		SpawnPlacements.Data old = data.get(entityType);
		if (old == null || operation == Operation.REPLACE) {
			data.put(entityType, new SpawnPlacements.Data(heightmap, placementType, predicate));
			return;
		}
		SpawnPlacements.SpawnPredicate<T> first = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
		SpawnPlacements.SpawnPredicate<T> merged = operation == Operation.AND
				? (type, level, reason, pos, random) -> first.test(type, level, reason, pos, random) && predicate.test(type, level, reason, pos, random)
				: (type, level, reason, pos, random) -> first.test(type, level, reason, pos, random) || predicate.test(type, level, reason, pos, random);
		data.put(entityType, new SpawnPlacements.Data(old.heightMap(), old.placement(), merged));
	}

	public enum Operation {
		OR, AND, REPLACE
	}
}
