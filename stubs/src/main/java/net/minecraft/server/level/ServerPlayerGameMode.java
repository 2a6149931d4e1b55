// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayerGameMode, not the real one: the server's handling of a player's right clicks, breaking and placing.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	protected final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)).isCanceled())
			return InteractionResult.PASS;
		return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().use(level, player, hand);
	}

	/** The block is used first (with the item, then with an empty hand), then the item on the block. */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos(), hit)).isCanceled())
			return InteractionResult.PASS;
		BlockState state = level.getBlockState(hit.getBlockPos());
		// Sneaking skips the block even with empty hands here; the game skips it only while either
		// hand holds an item.
		if (!player.isShiftKeyDown()) {
			InteractionResult result = state.useItemOn(stack, level, player, hand, hit);
			if (result.consumesAction())
				return result;
			if (result instanceof InteractionResult.TryEmptyHandInteraction && hand == InteractionHand.MAIN_HAND) {
				result = state.useWithoutItem(level, player, hit);
				if (result.consumesAction())
					return result;
			}
		}
		return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(player, hand, hit));
	}

	/** The break event may cancel; then the block hears of the player, gives way and drops what it drops. */
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		if (state.isAir() || NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled())
			return false;
		BlockEntity blockEntity = level.getBlockEntity(pos);
		ItemStack tool = player.getMainHandItem().copy();
		boolean removed = state.getBlock().onDestroyedByPlayer(state, level, pos, player, !player.isCreative(), level.getFluidState(pos));
		if (removed && !player.isCreative())
			state.getBlock().playerDestroy(level, player, pos, state, blockEntity, tool);
		return removed;
	}
}
