/*
 * Maps a block entity's fuel timers to a frame index from 0 to 14, or to 15 when there is no fuel.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ErdemiumKettleArrowFuelIndexProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double totalIndexes = 0;
		double last = 0;
		double fuel = 0;
		totalIndexes = 15;
		last = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "LastFuelPower");
		fuel = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "FuelTimer");
		// The index is ceil((last - fuel) / last * 14) % 15, so LastFuelPower 200 with FuelTimer
		// 100 gives 7. A missing block entity reads -1 and a missing tag reads 0, and both give
		// 15.
		return last <= 0 || fuel <= 0 ? totalIndexes : Math.ceil((last - fuel) / last * (totalIndexes - 1)) % totalIndexes;
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
