package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.block.entity.ErdemiumKettleBlockEntity;
import net.mcreator.erdemiumadventures.procedures.ErdemiumKettleUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Kettle; its block entity holds nine slots and the fuel and water timers that the kettle
 * procedures read from its block data. Using it opens its screen on those slots.
 */
public class ErdemiumKettleBlock extends Block implements EntityBlock {
	public ErdemiumKettleBlock(BlockBehaviour.Properties properties) {
		// No tool is required for the kettle to drop.
		super(properties.sound(SoundType.METAL).strength(3f, 6f));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Placing the kettle starts the tick chain; without this first tick it would never update.
		world.scheduleTick(pos, this, 1);
	}

	/**
	 * Each tick the kettle burns its fuel, boils its water and brews; then it asks for the next
	 * tick.
	 */
	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		ErdemiumKettleUpdateTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// The kettle reschedules itself every time, so it runs each game tick while loaded.
		// Pending ticks are saved with the chunk, so the chain carries on after a reload.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The block entity itself is the menu, so the screen shows its nine slots. Nothing opens
		// when the entity is missing or of another type.
		if (entity instanceof ServerPlayer player && world.getBlockEntity(pos) instanceof ErdemiumKettleBlockEntity be)
			player.openMenu(be, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ErdemiumKettleBlockEntity(pos, state);
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The slots are dropped only when the block is really replaced, not on a state change.
		if (state.getBlock() != newState.getBlock()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof ErdemiumKettleBlockEntity be)
				Containers.dropContents(world, pos, be);
		}
		// This must come after the drop, because the base method removes the block entity.
		super.onRemove(state, world, pos, newState, isMoving);
	}
}
