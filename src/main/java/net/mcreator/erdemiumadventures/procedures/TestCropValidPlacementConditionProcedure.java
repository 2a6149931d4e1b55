/*
 * Allows placement only when the block directly beneath the position is farmland; the air default
 * is overwritten before the check.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TestCropValidPlacementConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockState bottomblock = Blocks.AIR.defaultBlockState();
		bottomblock = world.getBlockState(BlockPos.containing(x, y - 1, z));
		return bottomblock.getBlock() == Blocks.FARMLAND;
	}
}
