/*
 * Returns the opposite of the Dimgard invisibility check, but a null entity gives false, not true.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class DimgardIsInvisibleInverseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(DimgardIsInvisibleProcedure.execute(entity));
	}
}
