/*
 * Crop block whose growth is tracked by the integer state AGE. Random ticks hand the current state
 * to TestCropGrowNaturallyProcedure, which decides whether it grows. Bone meal is accepted when
 * TestCropCanGrowWithBoneMealProcedure approves the state, and then always advances exactly one
 * stage. Survival at a position is decided by TestCropValidPlacementConditionProcedure.
 */
package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.procedures.TestCropCanGrowWithBoneMealProcedure;
import net.mcreator.erdemiumadventures.procedures.TestCropGrowNaturallyProcedure;
import net.mcreator.erdemiumadventures.procedures.TestCropValidPlacementConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Crop on farmland that grows through "age" 0..7, by random ticks or one stage per bone meal.
 */
public class TomatoPlantBlock extends Block implements BonemealableBlock {
	/**
	 * Growth stage from 0 to 7. Writes must stay in this range, since setValue throws for any
	 * other value.
	 */
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

	public TomatoPlantBlock(BlockBehaviour.Properties properties) {
		// Zero strength makes it break instantly, and no collision lets entities pass through.
		// randomTicks is what makes the game call randomTick at all.
		super(properties.sound(SoundType.CROP).strength(0f, 0f).noCollission().randomTicks());
		// Works only because the base constructor has already run createBlockStateDefinition,
		// which adds AGE.
		this.registerDefaultState(this.stateDefinition.any().setValue(AGE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Without this line, AGE would not belong to the state definition and every setValue on it
		// would fail.
		builder.add(AGE);
	}

	@Override
	protected boolean canSurvive(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure needs a LevelAccessor. Any other reader gets the base block's survival
		// rule instead.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			return TestCropValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.canSurvive(blockstate, worldIn, pos);
	}

	@Override
	protected void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		double x = pos.getX();
		double y = pos.getY();
		double z = pos.getZ();
		// The coordinates are passed as doubles, along with the state before any growth.
		TestCropGrowNaturallyProcedure.execute(world, x, y, z, blockstate);
	}

	@Override
	public boolean isValidBonemealTarget(LevelReader worldIn, BlockPos pos, BlockState blockstate) {
		// A fully grown crop takes no bone meal.
		return TestCropCanGrowWithBoneMealProcedure.execute(blockstate);
	}

	@Override
	public boolean isBonemealSuccess(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Bone meal never fails once isValidBonemealTarget has allowed it.
		return true;
	}

	@Override
	public void performBonemeal(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Adds one stage with a cap at 7: age 5 becomes 6, and age 7 stays at 7. Flag 3 is
		// Block.UPDATE_ALL, which updates neighbours and syncs clients.
		world.setBlock(pos, blockstate.setValue(AGE, Math.min(7, blockstate.getValue(AGE) + 1)), 3);
	}
}
