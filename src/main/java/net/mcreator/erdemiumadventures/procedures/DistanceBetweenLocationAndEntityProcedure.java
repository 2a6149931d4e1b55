/*
 * Returns the straight-line distance from a point to the entity's position at its feet. A null
 * entity returns 0, the same as a point right on the entity.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class DistanceBetweenLocationAndEntityProcedure {
	public static double execute(double x, double y, double z, Entity target) {
		if (target == null)
			return 0;
		return Math.sqrt(Math.pow(x - target.getX(), 2) + Math.pow(y - target.getY(), 2) + Math.pow(z - target.getZ(), 2));
	}
}
