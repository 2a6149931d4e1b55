// Stand-in for Minecraft's net.minecraft.world.item.component.ItemContainerContents, not the real one: the stacks an item holds (with NeoForge's slot getters).
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * An index at or past the end gives an empty stack here, where NeoForge's getter throws for an
 * out-of-range slot.
 */
public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(NonNullList.create());
	private final NonNullList<ItemStack> items;

	private ItemContainerContents(NonNullList<ItemStack> items) {
		this.items = items;
	}

	public static ItemContainerContents fromItems(List<ItemStack> items) {
		NonNullList<ItemStack> copy = NonNullList.withSize(items.size(), ItemStack.EMPTY);
		for (int i = 0; i < items.size(); i++)
			copy.set(i, items.get(i).copy());
		return new ItemContainerContents(copy);
	}

	public int getSlots() {
		return items.size();
	}

	public ItemStack getStackInSlot(int slot) {
		return slot < items.size() ? items.get(slot).copy() : ItemStack.EMPTY;
	}

	@Override
	public String toString() {
		return "container" + items.stream().filter(s -> !s.isEmpty()).toList();
	}
}
