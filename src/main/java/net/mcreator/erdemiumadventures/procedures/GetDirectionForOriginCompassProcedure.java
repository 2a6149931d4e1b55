/*
 * Returns 0 when there is no entity; otherwise it delegates to the two-point direction procedure
 * with the given X and Z and two zeros.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class GetDirectionForOriginCompassProcedure {
	public static double execute(double worldx, double worldz, Entity entity) {
		if (entity == null)
			return 0;
		return GetDirectionBetweenTwoPointsProcedure.execute(entity, 0, worldx, 0, worldz);
	}
}
