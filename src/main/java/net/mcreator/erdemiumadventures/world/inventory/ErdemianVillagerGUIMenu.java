package net.mcreator.erdemiumadventures.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerGUIClosedProcedure;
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
 * Trade menu of an Erdemian villager, opened at the villager's block position. Slots 0 and 1 show
 * the prices of the chosen trade and 2 its result, 3 and 4 take the payment and 5 gives the traded
 * items; 6 to 23 show the offer list, three slots per row (two prices, then the result).
 */
public class ErdemianVillagerGUIMenu extends AbstractContainerMenu implements ErdemiumAdventuresModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final ItemStackHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ErdemianVillagerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ErdemiumAdventuresModMenus.ERDEMIAN_VILLAGER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Twenty-four slots: 0 to 5 for the trade and payment, 6 to 23 for the offers. The player
		// inventory starts at menu slot 24, the bound used by quickMoveStack.
		this.internal = new ItemStackHandler(24);
		// Without extra data the position stays 0, 0, 0, and the close procedure is given that
		// position.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// The chosen trade sits on the arrow row at y 33, the payment on the arrow row at y 60.
		this.customSlots.put(0, this.addSlot(new DisplaySlot(internal, 0, 154, 33)));
		this.customSlots.put(1, this.addSlot(new DisplaySlot(internal, 1, 174, 33)));
		this.customSlots.put(2, this.addSlot(new DisplaySlot(internal, 2, 222, 33)));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 154, 60)));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 174, 60)));
		// Output slot: it can be taken from, but nothing can be placed into it.
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 222, 60) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Six offer rows, 27 pixels apart from y 24, along the arrows at x 43.
		for (int row = 0; row < 6; row++) {
			// Row 2, for example, sits at y 78 and holds slots 12, 13 and 14.
			int rowY = 24 + 27 * row;
			this.customSlots.put(3 * row + 6, this.addSlot(new DisplaySlot(internal, 3 * row + 6, 7, rowY)));
			this.customSlots.put(3 * row + 7, this.addSlot(new DisplaySlot(internal, 3 * row + 7, 25, rowY)));
			this.customSlots.put(3 * row + 8, this.addSlot(new DisplaySlot(internal, 3 * row + 8, 69, rowY)));
		}
		// Main inventory in menu slots 24 to 50 (inventory 9 to 35), then the hotbar in 51 to 59
		// (inventory 0 to 8).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 116 + sj * 18, 100 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 116 + si * 18, 158));
	}

	/**
	 * A slot that only shows what the trade procedures put in it; the player can neither take
	 * from nor put into it.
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
	 * Shift-click moves the payment or the traded items to the player's inventory, and inventory
	 * items into the payment slots, or else between the main inventory and the hotbar.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		// The mayPickup check keeps shift-click from taking items out of the display slots.
		if (slot != null && slot.hasItem() && slot.mayPickup(playerIn)) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			if (index < 24) {
				// Filling in reverse puts the items into the hotbar's last slots first.
				if (!this.moveItemStackTo(itemstack1, 24, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 3, 5, false)) {
				// Menu slots below 51 are the main inventory, so items go to the hotbar; hotbar
				// items go to the main inventory.
				if (index < 24 + 27) {
					if (!this.moveItemStackTo(itemstack1, 24 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 24, 24 + 27, false))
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
		// Only the payment and output slots (3 to 5) are given back; the others are shown copies.
		if (playerIn instanceof ServerPlayer serverPlayer) {
			// A dead or disconnected player cannot take items back, so the items are dropped at
			// the player instead.
			if (!serverPlayer.isAlive() || serverPlayer.hasDisconnected()) {
				for (int j = 0; j < internal.getSlots(); ++j) {
					if (j < 3 || j > 5)
						continue;
					playerIn.drop(internal.getStackInSlot(j), false);
					// Emptying each slot after giving it back keeps an item from being returned
					// twice.
					internal.setStackInSlot(j, ItemStack.EMPTY);
				}
			} else {
				for (int i = 0; i < internal.getSlots(); ++i) {
					if (i < 3 || i > 5)
						continue;
					playerIn.getInventory().placeItemBackInInventory(internal.getStackInSlot(i));
					internal.setStackInSlot(i, ItemStack.EMPTY);
				}
			}
		}
		// Releases the villager and clears the trade state of the player.
		ErdemianVillagerGUIClosedProcedure.execute(world, x, y, z, entity);
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// A read-only view: callers can look slots up by index but cannot change the map.
		return Collections.unmodifiableMap(customSlots);
	}
}
