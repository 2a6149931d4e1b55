/*
 * Builds the gold-colored luck line for a lucky block item's tooltip. Luck is read from the
 * stack's custom data when its Crafted flag is set, and is 100 otherwise. It is shown green with a
 * plus offset above 100, red with a minus offset below 100, and white with no offset at exactly
 * 100.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ErdemiumLuckyBlockTooltipProcedure {
	public static String execute(ItemStack itemstack) {
		double luck = 0;
		double luck_display = 0;
		String color = "";
		String sign = "";
		String luck_text = "";
		luck = (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Crafted")
				? itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("Luck")
				: 100);
		if (luck > 100) {
			color = "§a";
			sign = "+";
		} else if (luck < 100) {
			color = "§c";
			sign = "-";
		} else {
			color = "§f";
			sign = "";
		}
		luck_display = luck - 100;
		// The "##" pattern prints whole numbers, so luck 130 gives "§a130 (+30)" and luck 75 gives
		// "§c75 (-25)".
		luck_text = color + new java.text.DecimalFormat("##").format(luck) + (Math.abs(luck_display) > 0 ? " (" + sign + new java.text.DecimalFormat("##").format(Math.abs(luck_display)) + ")" : "");
		return "§6" + Component.translatable("item.erdemium_adventures.erdemium_lucky_block.luck", luck_text).getString();
	}
}
