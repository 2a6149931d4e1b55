/*
 * Machine block that must be mined with the correct tool to drop itself; using it on the server
 * opens the electrolyzer screen bound to the block's position and does nothing else.
 */
package net.mcreator.erdemiumadventures.block;

import io.netty.buffer.Unpooled;

import net.mcreator.erdemiumadventures.world.inventory.ElectrolyzerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Using the electrolyzer opens its screen for the block's position, where its action reads the
 * redstone signal.
 */
public class ElectrolyzerBlock extends Block {
	public ElectrolyzerBlock(BlockBehaviour.Properties properties) {
		// requiresCorrectToolForDrops means breaking it with the wrong tool drops nothing.
		super(properties.sound(SoundType.METAL).strength(5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The server opens the menu; the position travels to the client with it.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Electrolyzer");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The menu is built from a buffer carrying only the block position, which is
					// how it finds the block it belongs to.
					return new ElectrolyzerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		// Returned on both sides, so the use counts as handled even on the client, where no menu
		// is opened.
		return InteractionResult.SUCCESS;
	}
}
