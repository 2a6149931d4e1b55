/*
 * Returns true on a 5% random roll, and only at a position that cannot see the sky when water
 * above is looked through, so the spawn is limited to covered spots.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class PianoBossSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return Math.random() < 0.05 && !(world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z)));
	}
}
