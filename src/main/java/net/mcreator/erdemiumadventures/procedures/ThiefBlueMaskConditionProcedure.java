/*
 * True only for a ThiefEntity whose synced DATA_CanSteal flag is set; a null or any other entity
 * gives false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ThiefEntity;
import net.minecraft.world.entity.Entity;

public class ThiefBlueMaskConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof ThiefEntity _datEntL0 && _datEntL0.getEntityData().get(ThiefEntity.DATA_CanSteal);
	}
}
