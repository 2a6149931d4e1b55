// Stand-in for NeoForge's net.neoforged.neoforge.items.ComponentItemHandler, not the real one: slots kept in an item stack's ItemContainerContents component.
package net.neoforged.neoforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

public class ComponentItemHandler implements IItemHandlerModifiable {
	protected final ItemStack parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(ItemStack parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	@Override
	public int getSlots() {
		return size;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		// No slot range check here; NeoForge's handler throws for a slot outside 0 to size - 1.
		return parent.getOrDefault(component, ItemContainerContents.EMPTY).getStackInSlot(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		ItemContainerContents contents = parent.getOrDefault(component, ItemContainerContents.EMPTY);
		NonNullList<ItemStack> list = NonNullList.withSize(Math.max(contents.getSlots(), size), ItemStack.EMPTY);
		for (int i = 0; i < contents.getSlots(); i++)
			list.set(i, contents.getStackInSlot(i));
		list.set(slot, stack);
		parent.set(component, ItemContainerContents.fromItems(list));
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !isItemValid(slot, stack))
			return stack;
		ItemStack existing = getStackInSlot(slot);
		if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(stack, existing))
			return stack;
		int moved = Math.min(stack.getCount(), Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount());
		if (moved <= 0)
			return stack;
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(existing.getCount() + moved));
		return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		int taken = Math.min(amount, existing.getCount());
		if (taken <= 0)
			return ItemStack.EMPTY;
		if (!simulate)
			setStackInSlot(slot, existing.copyWithCount(existing.getCount() - taken));
		return existing.copyWithCount(taken);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 99;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Accepts every stack; NeoForge's version refuses items that cannot fit inside container
		// items, such as shulker boxes.
		return true;
	}
}
