// Stand-in for NeoForge's net.neoforged.neoforge.items.wrapper.InvWrapper, not the real one.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.getContainerSize();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.getItem(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setItem(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = inv.getItem(slot);
		// Unlike NeoForge's InvWrapper, insertion does not ask canPlaceItem, so a stack the
		// container refuses can still go in.
		if (stack.isEmpty() || !existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack))
			return stack;
		int moved = Math.min(stack.getCount(), Math.min(stack.getMaxStackSize(), inv.getMaxStackSize()) - existing.getCount());
		if (moved <= 0)
			return stack;
		if (!simulate)
			inv.setItem(slot, stack.copyWithCount(existing.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = inv.getItem(slot);
		int taken = Math.min(amount, existing.getCount());
		if (!simulate && taken > 0)
			inv.removeItem(slot, taken);
		return existing.copyWithCount(taken);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.canPlaceItem(slot, stack);
	}
}
