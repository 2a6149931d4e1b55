/*
 * Randomly advances a crop by one age stage: when the passed state is below age 7, it rolls
 * against a chance built from random tick speed, regional difficulty and the moisture of the block
 * underneath, then writes the raised age into the block at the position.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TestCropGrowNaturallyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double val_multiplier = 0;
		double norm_regional_difficulty = 0;
		if ((TestCropCanGrowWithBoneMealProcedure.execute(blockstate))) {
			// Clamping to 0.75–6.75 keeps the normalized difficulty within 0.125–1.125; dry or
			// non-farmland ground below (moisture 0 or -1) makes the multiplier 0, so the crop
			// never grows.
			norm_regional_difficulty = Math.min(6.75, Math.max(0.75, GetRegionalDifficultyProcedure.execute(world, x, y, z))) / 6;
			// Chance out of 72000, scaled by random tick speed, regional difficulty and farmland moisture
			val_multiplier = Math.round((Math.min(72000, world instanceof ServerLevel _levelGetter2 ? _levelGetter2.getGameRules().getInt(GameRules.RULE_RANDOMTICKING) : 0) + 15 * Math.pow(norm_regional_difficulty, 2.5))
					* Math.max(0, ((world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock().getStateDefinition().getProperty("moisture") instanceof IntegerProperty _getip21
							? (int) (world.getBlockState(BlockPos.containing(x, y - 1, z)).getValue(_getip21))
							: -1)) / 7.0));
			// For example, tick speed 3, difficulty 6 and moisture 7 give round(3 + 15) = 18, an
			// 18-in-72000 roll.
			if (Mth.nextInt(RandomSource.create(), 1, 72000) <= val_multiplier) {
				{
					int _value = Math.min(7, ((blockstate.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _getip24 ? (int) (blockstate.getValue(_getip24)) : -1) + 1));
					BlockPos _pos = BlockPos.containing(x, y, z);
					BlockState _bs = world.getBlockState(_pos);
					// The age comes from the passed state but is written to the world's current
					// block, only if that block's age property accepts the value.
					if (_bs.getBlock().getStateDefinition().getProperty("age") instanceof IntegerProperty _validate && _validate.getPossibleValues().contains(_value))
						world.setBlock(_pos, _bs.setValue(_validate, _value), 3);
				}
			}
		}
	}
}
