/*
 * Rare-rarity item whose name component is styled green by an override of getName.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class GreenChipItem extends Item {
	public GreenChipItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}

	/**
	 * copy() gives a mutable copy, so the green style is added without changing the component that
	 * super returned.
	 */
	@Override
	public Component getName(ItemStack stack) {
		return super.getName(stack).copy().withStyle(ChatFormatting.GREEN);
	}
}
