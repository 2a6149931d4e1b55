/*
 * Negates the level-3 buffer condition, but a null entity still gives false rather than true.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class ErdemiumBufferLevel3ConditionInverseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !ErdemiumBufferLevel3ConditionProcedure.execute(entity);
	}
}
