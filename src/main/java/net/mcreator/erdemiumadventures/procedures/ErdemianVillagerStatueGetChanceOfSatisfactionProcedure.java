/*
 * Maps the biome base temperature at a position to a chance between 0 and 0.5. The chance is 0.5
 * at or below 0.15, 0 at or above 2, and falls linearly in between.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerStatueGetChanceOfSatisfactionProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double temp = 0;
		double min = 0;
		double max = 0;
		double minPercentage = 0;
		double maxPercentage = 0;
		min = 0.15;
		max = 2;
		minPercentage = 0;
		maxPercentage = 0.5;
		temp = world.getBiome(BlockPos.containing(x, y, z)).value().getBaseTemperature() * 100 / 100.0;
		if (temp >= max)
			return minPercentage;
		if (temp <= min)
			return maxPercentage;
		// For example, a temperature of 0.8 gives 0.5 - 0.5 * 0.65 / 1.85, about 0.324.
		return Math.max(minPercentage, Math.min(maxPercentage - ((maxPercentage) * (((temp - min) / (max - min)))), maxPercentage));
	}
}
