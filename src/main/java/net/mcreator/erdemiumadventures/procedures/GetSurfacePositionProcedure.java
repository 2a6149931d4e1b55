/*
 * Returns the given x and z with y set to the chosen heightmap's height at the floored column; for
 * example, x 10.7 reads column 10 but keeps 10.7.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class GetSurfacePositionProcedure {
	public static Vec3 execute(ServerLevel world, double x, double z, Heightmap.Types heightmapType) {
		int y = world.getHeight(heightmapType, Mth.floor(x), Mth.floor(z));

		return new Vec3(x, y, z);
	}
}
