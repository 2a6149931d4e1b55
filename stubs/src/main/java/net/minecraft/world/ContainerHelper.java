// Stand-in for Minecraft's net.minecraft.world.ContainerHelper, not the real one.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider levelRegistry) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty()) {
				CompoundTag slot = new CompoundTag();
				slot.putByte("Slot", (byte) i);
				list.add(items.get(i).save(levelRegistry, slot));
			}
		tag.put("Items", list);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider levelRegistry) {
		ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag slot = list.getCompound(i);
			int j = slot.getByte("Slot") & 255;
			if (j < items.size())
				items.set(j, ItemStack.parse(levelRegistry, slot).orElse(ItemStack.EMPTY));
		}
	}
}
