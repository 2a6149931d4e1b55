package net.mcreator.erdemiumadventures.item;

import java.util.List;

import net.mcreator.erdemiumadventures.procedures.ErdemiumBackpackTooltipProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class ErdemiumBackpackItem extends Item {
	public ErdemiumBackpackItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		list.addAll(ErdemiumBackpackTooltipProcedure.execute(itemstack));
	}
}
