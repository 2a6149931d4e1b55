/*
 * Builds tooltip lines that list an Erdemium backpack's contents from its first nine item-handler
 * slots. An empty backpack gets one line, which is gold random-loot text when its custom data
 * holds a non-empty LootTable string and gray empty text otherwise. A backpack with contents gets
 * a gold header and then one line for each non-empty slot, giving the name and count.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class ErdemiumBackpackTooltipProcedure {
	public static List<Component> execute(ItemStack itemstack) {
		List<Component> list = new ArrayList<>();

		boolean isEmpty = true;
		for (int i = 0; i < 9; i++) {
			if (!getItemStackFromItemStackSlot(i, itemstack).isEmpty()) {
				isEmpty = false;
				break;
			}
		}

		// A missing custom data component falls back to CustomData.EMPTY, so hasLootTable is false
		// instead of the call failing.
		boolean hasLootTable = !itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("LootTable").isEmpty();

		if (isEmpty) {
			if (hasLootTable) {
				list.add(Component.translatable("item.erdemium_adventures.erdemium_backpack.contents.random_loot").withStyle(ChatFormatting.GOLD));
			} else {
				list.add(Component.translatable("item.erdemium_adventures.erdemium_backpack.contents.empty").withStyle(ChatFormatting.GRAY));
			}
			return list;
		}

		list.add(Component.translatable("item.erdemium_adventures.erdemium_backpack.contents").withStyle(ChatFormatting.GOLD));

		for (int i = 0; i < 9; i++) {
			ItemStack stack = getItemStackFromItemStackSlot(i, itemstack);
			if (!stack.isEmpty()) {
				// A custom name is used in place of the item's default name.
				Component baseName = stack.has(DataComponents.CUSTOM_NAME) ? stack.getDisplayName() : stack.getItem().getName(stack);
				String rawName = baseName.getString();

				// Strip optional surrounding brackets from the name
				if (rawName.startsWith("[") && rawName.endsWith("]") && rawName.length() > 2) {
					rawName = rawName.substring(1, rawName.length() - 1);
				}

				Style style = baseName.getStyle();

				// If no color, or if it's default white, use the rarity color
				if (style.getColor() == null || style.getColor().equals(TextColor.fromLegacyFormat(ChatFormatting.WHITE))) {
					style = style.withColor(stack.getRarity().color());
				}

				// Only the style is kept from the original name, and the stripped text replaces
				// its content.
				Component name = Component.literal(rawName).setStyle(style);
				Component count = Component.literal(String.valueOf(stack.getCount())).withStyle(ChatFormatting.WHITE);

				// The translation gets the colored name and the white count as its two arguments.
				list.add(Component.translatable("item.erdemium_adventures.erdemium_backpack.contents.info", name, count));
			}
		}

		return list;
	}

	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null) {
			return itemHandler.getStackInSlot(slotID).copy();
		}
		return ItemStack.EMPTY;
	}
}
