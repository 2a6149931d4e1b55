/*
 * Hands each of the backpack item's behaviours to a procedure: tooltip lines, using it, and its
 * destruction as a dropped item. On use only the server acts: it reads the stack's LootTable
 * string, fills the stack from that table when the check procedure accepts it, then opens the
 * backpack menu. The server builds its menu from a buffer it writes itself, and the client builds
 * its menu from the bytes the second lambda writes. Both writers therefore have to put the block
 * position first and then one hand byte.
 */
package net.mcreator.erdemiumadventures.item;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.mcreator.erdemiumadventures.procedures.CheckIfValidLootTableProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumBackpackDropContentsProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumBackpackGenerateLootFromLootTableProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumBackpackTooltipProcedure;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumBackpackGUIMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

/**
 * Using the backpack opens its nine slots, which it keeps in its own stack; a backpack that still
 * names a loot table is filled from it first.
 */
public class ErdemiumBackpackItem extends Item {
	public ErdemiumBackpackItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// The procedure's lines are added after whatever the superclass put in the list.
		list.addAll(ErdemiumBackpackTooltipProcedure.execute(itemstack));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// This result is returned unchanged on both sides; opening the menu does not alter it.
		InteractionResult ar = super.use(world, entity, hand);
		// On the client nothing happens beyond the superclass call; the server opens the menu and
		// the client screen follows from that.
		if (entity instanceof ServerPlayer serverPlayer) {
			ItemStack itemstack = entity.getItemInHand(hand);
			// The tag is a copy of the custom data, so reading it leaves the stack untouched;
			// filling runs before the menu opens so the new loot is already in the stack the menu
			// binds to.
			if (CheckIfValidLootTableProcedure.execute(world, itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("LootTable")))
				ErdemiumBackpackGenerateLootFromLootTableProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), itemstack);
			// The hand travels with the position, so both sides bind the menu to the same stack.
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Erdemium Backpack");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu reads the same layout the client gets, from a buffer of
					// its own.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(entity.blockPosition());
					// 0 stands for the main hand and 1 for the off hand; the menu reads this byte
					// after the position.
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new ErdemiumBackpackGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				// These bytes are sent to the client for its copy of the menu, so their order must
				// match the buffer written in createMenu.
				buf.writeBlockPos(entity.blockPosition());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}

	@Override
	public void onDestroyed(ItemEntity entity, DamageSource damageSource) {
		super.onDestroyed(entity, damageSource);
		// Runs after the superclass handling and gives the procedure the entity's level, its
		// coordinates and the entity itself.
		ErdemiumBackpackDropContentsProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
