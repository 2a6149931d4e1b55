/*
 * Builds a nine-slot menu. When the open packet names a hand and the stack held there exposes an
 * item handler, the slots are that stack's handler. Otherwise they belong to a fresh handler owned
 * by the menu. While bound, the menu stays open only as long as the same stack is in that hand.
 * The hotbar slot holding it is locked, and closing passes the bound stack to the drop procedure.
 */
package net.mcreator.erdemiumadventures.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.procedures.ErdemiumBackpackDropInvalidItemsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu of the Erdemium backpack: slots 0 to 8 are the nine slots of the backpack in the hand it
 * was opened with, so what is put in stays in the backpack's own stack.
 */
public class ErdemiumBackpackGUIMenu extends AbstractContainerMenu implements ErdemiumAdventuresModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Set only when the held stack exposed an item handler; stillValid checks the hand only in
	 * that case.
	 */
	private boolean bound = false;
	/**
	 * Compares by reference with ==, so a replaced stack closes the menu, even one equal to the
	 * old.
	 */
	private Supplier<Boolean> boundItemMatcher = null;
	private ItemStack boundItem = ItemStack.EMPTY;
	/**
	 * Stays -1 when unbound or opened with the off hand; no slot has index -1, so no hotbar slot
	 * is locked.
	 */
	private int boundHotbarSlot = -1;

	public ErdemiumBackpackGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ErdemiumAdventuresModMenus.ERDEMIUM_BACKPACK_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(9);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// bound to the item in the hand that the byte names
			if (extraData.readableBytes() == 1) {
				// Byte 0 means the main hand; any other value means the off hand.
				byte hand = extraData.readByte();
				ItemStack itemstack = hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem());
				IItemHandler cap = itemstack.getCapability(Capabilities.ItemHandler.ITEM, null);
				// A held stack without an item handler leaves the menu on its own handler,
				// unbound, with boundItem empty.
				if (cap != null) {
					this.internal = cap;
					this.boundItem = itemstack;
					this.bound = true;
					// Only the main hand sits in a hotbar slot, so inv.selected is the slot to
					// lock.
					if (hand == 0)
						this.boundHotbarSlot = inv.selected;
				}
			}
		}
		// Backpack slots come first, so menu indexes 0 to 8 match handler indexes; the main
		// inventory is 9 to 35 and the hotbar 36 to 44.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 3; ++sj)
				this.customSlots.put(sj + si * 3, this.addSlot(new SlotItemHandler(internal, sj + si * 3, 61 + sj * 18, 17 + si * 18)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142) {
				// the open backpack stays in its hotbar slot, so it cannot be put into itself
				@Override
				public boolean mayPickup(Player player) {
					return getContainerSlot() != boundHotbarSlot;
				}
			});
	}

	/**
	 * Open only while the backpack is still in the hand it was opened with.
	 */
	@Override
	public boolean stillValid(Player player) {
		if (this.bound && this.boundItemMatcher != null)
			return this.boundItemMatcher.get();
		// Unbound menus never close on their own.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Backpack items go to the player's slots; the backwards search fills from the hotbar
			// end first.
			if (index < 9) {
				if (!this.moveItemStackTo(itemstack1, 9, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 9, false)) {
				// When the backpack takes nothing, main-inventory items go to the hotbar and
				// hotbar items to the main inventory. This path always returns empty.
				if (index < 9 + 27) {
					if (!this.moveItemStackTo(itemstack1, 9 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 9, 9 + 27, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			// moveItemStackTo shrinks itemstack1 in place. An emptied source slot is cleared;
			// otherwise it is marked changed.
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			// Nothing moved, so return empty to stop the shift-click loop.
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * The items stay in the backpack; only those its tag refuses are dropped.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// When unbound, boundItem is ItemStack.EMPTY.
		ErdemiumBackpackDropInvalidItemsProcedure.execute(world, entity, boundItem);
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}
}
