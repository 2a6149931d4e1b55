package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class DistanceBetweenTwoEntitiesProcedure {
	/**
	 * Straight-line distance between the two entities' positions; 0 when either is missing.
	 */
	public static double execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return 0;
		// Uses raw positions. Example: (0, 0, 0) and (3, 4, 0) give 5.
		return Math.sqrt(Math.pow(entity.getX() - target.getX(), 2) + Math.pow(entity.getY() - target.getY(), 2) + Math.pow(entity.getZ() - target.getZ(), 2));
	}
}
