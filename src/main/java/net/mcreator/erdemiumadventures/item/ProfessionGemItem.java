/*
 * Adds a profession gem tooltip by splitting the procedure's text on newlines into literal lines
 * after the superclass lines; a null text adds nothing.
 */
package net.mcreator.erdemiumadventures.item;

import java.util.List;

import net.mcreator.erdemiumadventures.procedures.ProfessionGemTooltipProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class ProfessionGemItem extends Item {
	public ProfessionGemItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		String hoverText = ProfessionGemTooltipProcedure.execute(itemstack);
		if (hoverText != null) {
			// split drops trailing empty pieces, so a final newline adds no blank line.
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}
}
