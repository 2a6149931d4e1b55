/*
 * Maps regional difficulty onto 0 to 1: below 2 gives 0, above 4 gives 1, and values in between
 * scale linearly, e.g. 3 gives (3 - 2) / 2 = 0.5.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.level.LevelAccessor;

public class GetClampedRegionalDifficultyProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
        double clamped = 0.0;
        double reg = 0.0;
        reg = GetRegionalDifficultyProcedure.execute(world, x, y, z);
        if (reg < 2) {
            clamped = 0;
        } else if ((reg >= 2) && (reg <= 4)) {
            clamped = (reg - 2) / 2;
        } else if (reg > 4) {
            clamped = 1;
        }
        return clamped;
	}
}
