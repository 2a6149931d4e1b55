// Stand-in for Minecraft's net.minecraft.commands.arguments.item.ItemInput, not the real one.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemInput {
	private final Item item;

	public ItemInput(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public ItemStack createItemStack(int count, boolean checkSize) throws CommandSyntaxException {
		if (checkSize && count > item.getDefaultMaxStackSize() * 100)
			throw new CommandSyntaxException("Can't give more than " + item.getDefaultMaxStackSize() * 100 + " of " + item);
		return new ItemStack(item, count);
	}
}
