/*
 * True only for a DimgardEntity whose synced DATA_Invisible value is true; null and any other
 * entity give false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.DimgardEntity;
import net.minecraft.world.entity.Entity;

public class DimgardIsInvisibleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof DimgardEntity _datEntL0 && _datEntL0.getEntityData().get(DimgardEntity.DATA_Invisible);
	}
}
