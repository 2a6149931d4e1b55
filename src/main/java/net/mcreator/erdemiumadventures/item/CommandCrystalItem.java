package net.mcreator.erdemiumadventures.item;

import java.util.List;

import net.mcreator.erdemiumadventures.ModDataComponents;
import net.mcreator.erdemiumadventures.procedures.CommandCrystalTooltipProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class CommandCrystalItem extends Item {
	public CommandCrystalItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * The procedure joins its parts with "\n" parts; each run between them becomes one tooltip line.
	 * A stack carrying the commands component is listed by TooltipDisplayUtil alone.
	 */
	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		// The base lines are added first, so the procedure's lines always follow them.
		super.appendHoverText(itemstack, context, list, flag);
		if (itemstack.has(ModDataComponents.COMMANDS.get()))
			return;
		MutableComponent line = Component.empty();
		// Only the siblings are walked, so any text held in the returned component's own content
		// is never shown.
		for (Component part : CommandCrystalTooltipProcedure.execute(itemstack).getSiblings()) {
			if (part.getString().equals("\n")) {
				list.add(line);
				line = Component.empty();
			} else {
				line.append(part);
			}
		}
		// The last run is added even when empty, so output ending in a "\n" part leaves a blank
		// final line.
		list.add(line);
	}
}
