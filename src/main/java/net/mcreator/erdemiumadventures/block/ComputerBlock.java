/*
 * Computer block that faces its placer and carries a powered flag and a block entity with slots. A
 * scheduled tick hands the current state to a procedure that may change "powered", and getSignal
 * turns that state into the redstone strength sent to every neighbour. Using the block on the
 * server opens the computer screen for this position, and the slots are dropped when the block is
 * replaced by a different one.
 */
package net.mcreator.erdemiumadventures.block;

import io.netty.buffer.Unpooled;

import net.mcreator.erdemiumadventures.block.entity.ComputerBlockEntity;
import net.mcreator.erdemiumadventures.procedures.ComputerGetRedstonePowerProcedure;
import net.mcreator.erdemiumadventures.procedures.ComputerUpdatePoweredProcedure;
import net.mcreator.erdemiumadventures.world.inventory.ComputerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Computer facing the player who placed it. Its scheduled ticks come from
 * UpdateNearbyTickableBlocksProcedure (the block is in erdemium_adventures:tickable_blocks), and
 * each one lets ComputerUpdatePoweredProcedure flip "powered", which is the redstone signal it
 * gives.
 */
public class ComputerBlock extends Block implements EntityBlock {
	/**
	 * Reuses the vanilla horizontal facing, so only the four horizontal directions are allowed.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	/**
	 * Stored in the block state, so changing it re-renders the block and notifies redstone
	 * neighbours through the state change.
	 */
	public static final BooleanProperty POWERED = BooleanProperty.create("powered");

	public ComputerBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(3f, 6f));
		// Default for states built without placement; getStateForPlacement overrides the facing.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(POWERED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be added here, or setting them on a state would throw.
		builder.add(FACING, POWERED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The screen faces the player, so the block faces opposite to where the player looks.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	protected void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		double x = pos.getX();
		double y = pos.getY();
		double z = pos.getZ();
		// The procedure receives the state as it was when the tick began.
		ComputerUpdatePoweredProcedure.execute(world, x, y, z, blockstate);
	}

	@Override
	protected boolean isSignalSource(BlockState state) {
		// Without this, neighbours would not ask getSignal for this block's power.
		return true;
	}

	@Override
	protected int getSignal(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		// The same strength on every side: 15 while powered, 0 otherwise.
		return (int) ComputerGetRedstonePowerProcedure.execute(blockstate);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Computer");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The buffer holds only the block position, the same data the client receives
					// through openMenu's position.
					return new ComputerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// A new block entity is made for each placed computer and holds its slots.
		return new ComputerBlockEntity(pos, state);
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Flipping "powered" replaces the state but not the block, so the slots stay.
		if (state.getBlock() != newState.getBlock()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			// The instanceof check also skips the drop when no block entity is present.
			if (blockEntity instanceof ComputerBlockEntity be)
				Containers.dropContents(world, pos, be);
		}
		// Runs after the drop because the parent call removes the block entity.
		super.onRemove(state, world, pos, newState, isMoving);
	}
}
