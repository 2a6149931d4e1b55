// Stand-in for NeoForge's net.neoforged.neoforge.items.wrapper.SidedInvWrapper, not the real one.
package net.neoforged.neoforge.items.wrapper;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	@Nullable
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		this.inv = inv;
		this.side = side;
	}

	private int[] slots() {
		// A null side exposes every slot of the container, in order, in this stub. NeoForge's
		// wrapper passes the null side straight to getSlotsForFace instead.
		return side == null ? IntStream.range(0, inv.getContainerSize()).toArray() : inv.getSlotsForFace(side);
	}

	private int getSlot(int slot) {
		int[] slots = slots();
		return slot < slots.length ? slots[slot] : -1;
	}

	@Override
	public int getSlots() {
		return slots().length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int i = getSlot(slot);
		return i == -1 ? ItemStack.EMPTY : inv.getItem(i);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty())
			return ItemStack.EMPTY;
		int i = getSlot(slot);
		if (i == -1 || !inv.canPlaceItemThroughFace(i, stack, side) || !inv.canPlaceItem(i, stack))
			return stack;
		ItemStack inSlot = inv.getItem(i);
		if (!inSlot.isEmpty() && !ItemStack.isSameItemSameComponents(stack, inSlot))
			return stack;
		int room = Math.min(stack.getMaxStackSize(), getSlotLimit(slot)) - inSlot.getCount();
		if (room <= 0)
			return stack;
		int moved = Math.min(room, stack.getCount());
		if (!simulate)
			inv.setItem(i, stack.copyWithCount(inSlot.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = getSlot(slot);
		if (amount == 0 || i == -1)
			return ItemStack.EMPTY;
		ItemStack inSlot = inv.getItem(i);
		if (inSlot.isEmpty() || !inv.canTakeItemThroughFace(i, inSlot, side))
			return ItemStack.EMPTY;
		if (simulate)
			return inSlot.copyWithCount(Math.min(inSlot.getCount(), amount));
		ItemStack taken = inv.removeItem(i, Math.min(inSlot.getCount(), amount));
		inv.setChanged();
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int i = getSlot(slot);
		return i != -1 && inv.canPlaceItem(i, stack);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		int i = getSlot(slot);
		if (i != -1)
			inv.setItem(i, stack);
	}
}
