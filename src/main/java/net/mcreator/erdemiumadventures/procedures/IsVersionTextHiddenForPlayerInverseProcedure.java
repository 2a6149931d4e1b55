/*
 * Negates IsVersionTextHiddenForPlayerProcedure, except that a null entity returns false rather
 * than true.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class IsVersionTextHiddenForPlayerInverseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return IsVersionTextHiddenForPlayerProcedure.execute(entity) == false;
	}
}
