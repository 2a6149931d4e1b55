/*
 * Declares a rare item that shows its default name in dark blue. It copies that name component and
 * restyles the copy, so the base component is left unchanged.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class BlueChipItem extends Item {
	public BlueChipItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}

	@Override
	public Component getName(ItemStack stack) {
		return super.getName(stack).copy().withStyle(ChatFormatting.DARK_BLUE);
	}
}
