/*
 * Sends a debug line through CommandOutputProcedure that reports the regional difficulty at a
 * position. The line shows the coordinates, the difficulty and the clamped difficulty, each
 * rounded by DecimalFormat and also printed raw.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RegionalDifficultyTestActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String txt = "";
		// Each difficulty getter is called twice, once for the rounded text and once for the raw
		// value. The "##" pattern drops fractions with half-even rounding, so 12.5 prints as 12.
		CommandOutputProcedure.execute(world, entity, ("Regional difficulty at " + new DecimalFormat("##").format(x) + " " + new DecimalFormat("##").format(y) + " "
				+ new DecimalFormat("##").format(z) + " is " + new DecimalFormat("##.##").format(GetRegionalDifficultyProcedure.execute(world, x, y, z)) + " (actual " + GetRegionalDifficultyProcedure.execute(world, x, y, z)
				+ ")" + " (clamped: " + new DecimalFormat("##.##").format(GetClampedRegionalDifficultyProcedure.execute(world, x, y, z)) + ", actual: " + GetClampedRegionalDifficultyProcedure.execute(world, x, y, z) + ")"));
	}
}
