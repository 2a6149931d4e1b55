/*
 * Tests whether a point lies inside the entity's box, built from its position, bbWidth and
 * bbHeight. x and z may be up to half the width from the centre, and y runs from the feet to feet
 * plus height. All bounds are inclusive, and null gives false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class DoesEntityHitboxContainLocationProcedure {
	public static boolean execute(double x, double y, double z, Entity target) {
		if (target == null)
			return false;
		double ex = 0;
		double ey = 0;
		double ez = 0;
		double width = 0;
		double height = 0;
		width = target.getBbWidth();
		height = target.getBbHeight();
		ex = target.getX();
		ey = target.getY();
		ez = target.getZ();
		// For example, width 0.6 at x=10 accepts x from 9.7 to 10.3.
		return ((x >= ex - (width / 2)) && (x <= ex + (width / 2))) && ((y >= ey) && (y <= ey + height))
				&& ((z >= ez - (width / 2)) && (z <= ez + (width / 2)));
	}
}
