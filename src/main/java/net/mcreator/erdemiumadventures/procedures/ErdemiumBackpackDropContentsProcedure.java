/*
 * Empties an erdemium backpack held by a dropped item entity into the world. A stored loot table
 * name, if valid, is first handed to the loot generation procedure. Then each of the first 9 slots
 * of the backpack's item handler is dropped as its own item entity and the slot cleared. Work is
 * done on a copy of the entity's stack, and anything other than a backpack item entity is ignored.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ErdemiumBackpackDropContentsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack backpack = ItemStack.EMPTY;
		ItemStack bpInvItem = ItemStack.EMPTY;
		String lootTableName = "";
		backpack = (entity instanceof ItemEntity _itemEnt ? _itemEnt.getItem() : ItemStack.EMPTY).copy();
		if (backpack.getItem() == ErdemiumAdventuresModItems.ERDEMIUM_BACKPACK.get()) {
			lootTableName = (((backpack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("LootTable")));
			if (CheckIfValidLootTableProcedure.execute(world, lootTableName)) {
				ErdemiumBackpackGenerateLootFromLootTableProcedure.execute(world, x, y, z, backpack);
			}
			for (int index0 = 0; index0 < 9; index0++) {
				bpInvItem = getItemStackFromItemStackSlot(index0, backpack).copy();
				if (bpInvItem.getItem() != ItemStack.EMPTY.getItem()) {
					if (world instanceof ServerLevel _level) {
						// Drops appear at the item entity's position with a 10-tick pickup delay,
						// and they only spawn on a ServerLevel.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(), (bpInvItem));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (backpack.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _slots) {
						ItemStack _copyStack = (ItemStack.EMPTY).copy();
						_copyStack.setCount(1);
						_slots.setStackInSlot(index0, _copyStack);
					}
				}
			}
		}
	}

	/**
	 * Returns a copy of the slot's stack, or an empty stack when the item exposes no item handler.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler _ihForge = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (_ihForge != null)
			return _ihForge.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
