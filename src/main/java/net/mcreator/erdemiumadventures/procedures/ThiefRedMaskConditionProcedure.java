/*
 * Opposite of the blue mask check for non-null entities: true for non-thieves and for thieves that
 * cannot steal, while null still gives false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ThiefEntity;
import net.minecraft.world.entity.Entity;

public class ThiefRedMaskConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof ThiefEntity _datEntL0 && _datEntL0.getEntityData().get(ThiefEntity.DATA_CanSteal));
	}
}
