/*
 * Rare-rarity item whose name component is styled red by an override of getName.
 */
package net.mcreator.erdemiumadventures.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class RedChipItem extends Item {
	public RedChipItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}

	/**
	 * copy() yields a mutable copy, so the red style is added without altering the component that
	 * super returned.
	 */
	@Override
	public Component getName(ItemStack stack) {
		return super.getName(stack).copy().withStyle(ChatFormatting.RED);
	}
}
