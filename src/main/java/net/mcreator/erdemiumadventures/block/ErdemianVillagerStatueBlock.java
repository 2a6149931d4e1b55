/*
 * Frozen villager block with a satisfaction level from 0 to 3 kept in its state and a block entity
 * holding its contents. Random ticks pass the current state and position to a procedure that
 * decides how satisfaction changes; the contents are dropped when the block is replaced by a
 * different block.
 */
package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.block.entity.ErdemianVillagerStatueBlockEntity;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerStatueRandomTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Frozen villager; random ticks let its satisfaction (0..3) rise inside an ice room, and the
 * procedure turns it back into a villager past the last level.
 */
public class ErdemianVillagerStatueBlock extends Block implements EntityBlock {
	/**
	 * Bounded 0 to 3, so the procedure must never set a value outside this range or setValue
	 * throws.
	 */
	public static final IntegerProperty SATISFACTION = IntegerProperty.create("satisfaction", 0, 3);

	public ErdemianVillagerStatueBlock(BlockBehaviour.Properties properties) {
		// randomTicks is required; without it randomTick would never be called.
		super(properties.sound(SoundType.STONE).strength(1.5f, 6f).randomTicks());
		// Every newly placed statue starts at satisfaction 0.
		this.registerDefaultState(this.stateDefinition.any().setValue(SATISFACTION, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Must be added here, or the default state above could not set SATISFACTION.
		builder.add(SATISFACTION);
	}

	@Override
	protected void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		double x = pos.getX();
		double y = pos.getY();
		double z = pos.getZ();
		// The state passed is the one at the start of the tick, so the procedure reads the current
		// satisfaction from it.
		ErdemianVillagerStatueRandomTickProcedure.execute(world, x, y, z, blockstate);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed statue gets its own block entity holding its contents.
		return new ErdemianVillagerStatueBlockEntity(pos, state);
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a real replacement drops the contents; a change of satisfaction keeps them.
		if (state.getBlock() != newState.getBlock()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			// Skips the drop when the block entity is missing.
			if (blockEntity instanceof ErdemianVillagerStatueBlockEntity be)
				Containers.dropContents(world, pos, be);
		}
		// Called after the drop, since the parent removes the block entity.
		super.onRemove(state, world, pos, newState, isMoving);
	}
}
