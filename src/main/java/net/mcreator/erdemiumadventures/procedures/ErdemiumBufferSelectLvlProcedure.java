/*
 * Passes the chosen level to the shared setter, which stores and syncs it, and ignores a null
 * entity.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class ErdemiumBufferSelectLvlProcedure {
	public static void execute(Entity entity, double level) {
		if (entity == null)
			return;
		ErdemiumBufferSetSelectedLevelForPlayerProcedure.execute(entity, level);
	}
}
