// Stand-in for Minecraft's net.minecraft.commands.arguments.item.ItemInput, not the real one.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemInput {
	private final Holder<Item> item;
	private final DataComponentPatch components;

	public ItemInput(Holder<Item> item, DataComponentPatch components) {
		this.item = item;
		this.components = components;
	}

	public Item getItem() {
		return item.value();
	}

	public ItemStack createItemStack(int count, boolean checkSize) throws CommandSyntaxException {
		Item item = getItem();
		if (checkSize && count > item.getDefaultMaxStackSize() * 100)
			throw new CommandSyntaxException("Can't give more than " + item.getDefaultMaxStackSize() * 100 + " of " + item);
		ItemStack stack = new ItemStack(item, count);
		stack.applyComponents(components);
		return stack;
	}
}
