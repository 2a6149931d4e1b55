/*
 * Maps a block entity's water timers to a frame index from 0 to 12, or to 13 when there is no
 * water.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ErdemiumKettleArrowWaterIndexProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double totalIndexes = 0;
		double last = 0;
		double water = 0;
		totalIndexes = 13;
		last = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "LastWaterPower");
		water = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "WaterTimer");
		// The index is ceil((last - water) / last * 12) % 13, so LastWaterPower 120 with
		// WaterTimer 30 gives 9. A missing block entity reads -1 and a missing tag reads 0, and
		// both give 13.
		return last <= 0 || water <= 0 ? totalIndexes : Math.ceil((last - water) / last * (totalIndexes - 1)) % totalIndexes;
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
