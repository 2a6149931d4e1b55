/*
 * Returns the effective regional difficulty for the block containing the given coordinates, taken
 * from the world's difficulty instance there.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class GetRegionalDifficultyProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
        BlockPos bp = BlockPos.containing(x, y, z);
        
        return world.getCurrentDifficultyAt(bp).getEffectiveDifficulty();
	}
}
