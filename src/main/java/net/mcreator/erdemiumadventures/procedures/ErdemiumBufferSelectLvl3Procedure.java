/*
 * Selects buffer level 3 for the entity through the shared setter; a null entity is ignored.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class ErdemiumBufferSelectLvl3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ErdemiumBufferSetSelectedLevelForPlayerProcedure.execute(entity, 3);
	}
}
