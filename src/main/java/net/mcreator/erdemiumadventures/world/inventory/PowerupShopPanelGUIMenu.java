package net.mcreator.erdemiumadventures.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu of the powerup shop panel. Slots 0 to 27 show the fourteen offers of the part (offer k has
 * its price in slot 2k and its product in slot 2k+1), 28 and 29 preview the chosen offer, 30 takes
 * the payment and 31 gives the bought items. Only 30 and 31 hold the player's items.
 */
public class PowerupShopPanelGUIMenu extends AbstractContainerMenu implements ErdemiumAdventuresModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final ItemStackHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public PowerupShopPanelGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ErdemiumAdventuresModMenus.POWERUP_SHOP_PANEL_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Thirty-two slots, so the player inventory starts at menu slot 32.
		this.internal = new ItemStackHandler(32);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Offers 0 to 6 run down the left column and 7 to 13 down the right one, 27 pixels apart,
		// with the price left of the arrow and the product right of it.
		for (int offer = 0; offer < 14; offer++) {
			// For example, offer 9 sits in the right column at x 279 and y 7 + 27 * 2 = 61. It
			// uses slots 18 and 19, with the product at x 333.
			int column = offer < 7 ? 9 : 279;
			int row = 7 + 27 * (offer % 7);
			this.customSlots.put(2 * offer, this.addSlot(new DisplaySlot(internal, 2 * offer, column, row)));
			this.customSlots.put(2 * offer + 1, this.addSlot(new DisplaySlot(internal, 2 * offer + 1, column + 54, row)));
		}
		// The chosen offer's price (28) and product (29) sit above the payment and output slots.
		this.customSlots.put(28, this.addSlot(new DisplaySlot(internal, 28, 135, 43)));
		this.customSlots.put(29, this.addSlot(new DisplaySlot(internal, 29, 207, 43)));
		this.customSlots.put(30, this.addSlot(new SlotItemHandler(internal, 30, 135, 70)));
		// Output: bought items can be taken, but nothing can be placed here.
		this.customSlots.put(31, this.addSlot(new SlotItemHandler(internal, 31, 207, 70) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Main inventory in menu slots 32 to 58, hotbar in 59 to 67.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 99 + sj * 18, 111 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 99 + si * 18, 169));
	}

	/**
	 * A slot that only shows what the procedures put in it; the player can neither take from nor
	 * put into it.
	 */
	private static class DisplaySlot extends SlotItemHandler {
		DisplaySlot(ItemStackHandler handler, int index, int x, int y) {
			super(handler, index, x, y);
		}

		@Override
		public boolean mayPlace(ItemStack stack) {
			return false;
		}

		@Override
		public boolean mayPickup(Player player) {
			return false;
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * Shift-click moves the payment or the bought items to the player's inventory, and inventory
	 * items into the payment slot, or else between the main inventory and the hotbar.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		// The mayPickup check keeps shift-click from taking items out of the offer and preview
		// slots.
		if (slot != null && slot.hasItem() && slot.mayPickup(playerIn)) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			if (index < 32) {
				// Filling in reverse puts the items into the hotbar's last slots first.
				if (!this.moveItemStackTo(itemstack1, 32, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 30, 31, false)) {
				// Menu slots below 59 are the main inventory, so items go to the hotbar; hotbar
				// items go to the main inventory.
				if (index < 32 + 27) {
					if (!this.moveItemStackTo(itemstack1, 32 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 32, 32 + 27, false))
						return ItemStack.EMPTY;
				}
				// The result is empty even after a partial move, so the caller treats this click
				// as done.
				return ItemStack.EMPTY;
			}
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			// Nothing moved, so an empty result ends the click.
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Only the payment and output slots are given back; the offer and preview slots are shown
		// copies and vanish with the menu.
		if (playerIn instanceof ServerPlayer serverPlayer) {
			// A dead or disconnected player cannot take items back, so slots 30 and 31 are dropped
			// at the player.
			if (!serverPlayer.isAlive() || serverPlayer.hasDisconnected()) {
				for (int j = 0; j < internal.getSlots(); ++j) {
					if (j < 30)
						continue;
					playerIn.drop(internal.getStackInSlot(j), false);
					// Emptying each slot after it is given back keeps an item from being returned
					// twice.
					internal.setStackInSlot(j, ItemStack.EMPTY);
				}
			} else {
				for (int i = 0; i < internal.getSlots(); ++i) {
					if (i < 30)
						continue;
					playerIn.getInventory().placeItemBackInInventory(internal.getStackInSlot(i));
					internal.setStackInSlot(i, ItemStack.EMPTY);
				}
			}
		}
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}
}
