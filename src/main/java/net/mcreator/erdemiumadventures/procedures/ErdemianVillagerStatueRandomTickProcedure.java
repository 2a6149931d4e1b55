package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Random-tick handler for the statue: inside a valid ice room it may gain satisfaction, outside
 * one it loses a level.
 */
public class ErdemianVillagerStatueRandomTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		BlockPos statuePos = BlockPos.containing(x, y, z);
		boolean success = isEligibleForSatisfaction(world, statuePos);
		// Reads the "satisfaction" block property; -1 means the block has no such integer
		// property, which blocks the decay branch.
		double satisfaction = blockstate.getBlock().getStateDefinition().getProperty("satisfaction") instanceof IntegerProperty _integerProp 
				? (double) blockstate.getValue(_integerProp) 
				: -1;
		if (success) {
			if (Math.random() < ErdemianVillagerStatueGetChanceOfSatisfactionProcedure.execute(world, x, y, z)) {
				// At satisfaction 3 the statue becomes a villager instead of incrementing; the
				// block is destroyed first so the spawn position is clear.
				if (satisfaction == 3) {
					world.destroyBlock(statuePos, false);
					if (world instanceof ServerLevel _level) {
						ErdemiumAdventuresModEntities.ERDEMIAN_VILLAGER.get().spawn(_level, statuePos, EntitySpawnReason.MOB_SUMMONED);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide())
							_level.playSound(null, statuePos, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.yes")), SoundSource.NEUTRAL, 2, (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
					}
				} else {
					int value = (int) (satisfaction + 1);
					BlockState currentState = world.getBlockState(statuePos);
					// The possible-values check keeps setValue from throwing when satisfaction + 1
					// is outside the property's range.
					if (currentState.getBlock().getStateDefinition().getProperty("satisfaction") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(value)) {
						world.setBlock(statuePos, currentState.setValue(_integerProp, value), 3);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide())
							_level.playSound(null, statuePos, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.player.hurt_freeze")), SoundSource.BLOCKS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
					}
				}
			}
		} else if (satisfaction >= 0) {
			// Decay floors at 0, so an already unsatisfied statue stays at 0.
			int value = (int) Math.max(0, satisfaction - 1);
			BlockState currentState = world.getBlockState(statuePos);
			if (currentState.getBlock().getStateDefinition().getProperty("satisfaction") instanceof IntegerProperty _integerProp) {
				world.setBlock(statuePos, currentState.setValue(_integerProp, value), 3);
			}
		}
	}

	/**
	 * True only when the statue stands on ice inside a closed box of ice, with inner size 3..21
	 * wide and deep and 5..21 tall.
	 */
	public static boolean isEligibleForSatisfaction(LevelAccessor world, BlockPos statuePos) {
		// Ice block tag
		ResourceLocation tagId = ResourceLocation.parse("minecraft:ice");

		// Base pos
		BlockPos origin = statuePos.below();

		// Confirm below is ice
		if (!world.getBlockState(origin).is(BlockTags.create(tagId))) {
			return false;
		}

		// Confirm statue can fit
		if (!world.getBlockState(statuePos).isAir() && !world.getBlockState(statuePos).is(ErdemiumAdventuresModBlocks.ERDEMIAN_VILLAGER_STATUE.get())) {
			return false;
		}

		// Floor extent: min x[0], max x[1], min z[2], max z[3]
		int[] xyz = {origin.getX(), origin.getX(), origin.getZ(), origin.getZ()};

		// Extend min x along the ice floor
		while (world.getBlockState(new BlockPos(xyz[0] - 1, origin.getY(), origin.getZ())).is(BlockTags.create(tagId))) {
			xyz[0]--;
		}

		// Extend max x along the ice floor
		while (world.getBlockState(new BlockPos(xyz[1] + 1, origin.getY(), origin.getZ())).is(BlockTags.create(tagId))) {
			xyz[1]++;
		}

		// Min z is scanned along the min-x column and max z along the max-x column, so the floor
		// is assumed rectangular from those edges.
		while (world.getBlockState(new BlockPos(xyz[0], origin.getY(), xyz[2] - 1)).is(BlockTags.create(tagId))) {
			xyz[2]--;
		}

		while (world.getBlockState(new BlockPos(xyz[1], origin.getY(), xyz[3] + 1)).is(BlockTags.create(tagId))) {
			xyz[3]++;
		}

		// Xyz minima followed by x, floor y and z maxima
		int[] minima = {xyz[0], origin.getY(), xyz[2], xyz[1], origin.getY(), xyz[3]};

		// Dimension requirements
		int width = xyz[1] - xyz[0] - 1;
		int height = 0;
		int depth = xyz[3] - xyz[2] - 1;

		BlockPos checkPos = origin.above();

		int[] minDims = {3, 5, 3};
		int[] maxDims = {21, 21, 21};

		// Counts air up to the ice ceiling; the cap stops the scan at 23 when no ceiling exists,
		// which then fails the height check.
		while (!world.getBlockState(checkPos).is(BlockTags.create(tagId)) && height <= maxDims[2] + 1) {
			height++;
			checkPos = checkPos.above();
		}

		if (width >= minDims[0] && width <= maxDims[0] && depth >= minDims[2] && depth <= maxDims[2] && height >= minDims[1] && height <= maxDims[1]) {
			// Maxima are the far walls and ceiling: minima plus inner size plus 1.
			int[] maxima = {minima[0] + width + 1, minima[1] + height + 1, minima[2] + depth + 1};
			for (int xCount = minima[0]; xCount <= maxima[0]; xCount++) {
				for (int yCount = minima[1]; yCount <= maxima[1]; yCount++) {
					for (int zCount = minima[2]; zCount <= maxima[2]; zCount++) {
						boolean valid = true;

						BlockPos currentPos = new BlockPos(xCount, yCount, zCount);

						boolean current = world.getBlockState(currentPos).is(BlockTags.create(tagId));

						// Every shell block must be ice and every interior block must not be, so
						// the box must be closed and hollow.
						boolean edge = xCount == minima[0] || xCount == maxima[0] || yCount == minima[1] || yCount == maxima[1] || zCount == minima[2] || zCount == maxima[2];

						// The statue block and the block above it are exempt, so the statue's own
						// column may break the rule.
						if (xCount == statuePos.getX() && zCount == statuePos.getZ() && (yCount == statuePos.getY() || yCount == statuePos.getY() + 1)) {
							valid = true;
						} else if (edge != current) {
							valid = false;
						}

						if (!valid) {
							return false;
						}
					}
				}
			}

			return true;
		} else {
			return false;
		}
	}
}
