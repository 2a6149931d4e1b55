/*
 * Gives the opposite of CheckIfLastTradeOfErdemianVillagerProcedure for the same world, position
 * and entity, so callers can test the negated case directly.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CheckIfLastTradeOfErdemianVillagerInverseProcedure {
	/**
	 * A null entity gives false, not the inverse.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		return !CheckIfLastTradeOfErdemianVillagerProcedure.execute(world, x, y, z, entity);
	}
}
