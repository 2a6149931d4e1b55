/*
 * Clears items in the erdemium_adventures:erdemium_backpack_invalid_items tag from an Erdemium
 * backpack's first nine slots and drops each one at the entity's position. Slots are read through
 * a copy of the stack, but each slot is cleared on the original stack's item handler, so the copy
 * still holds what must be dropped.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ErdemiumBackpackDropInvalidItemsProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		ItemStack backpack = ItemStack.EMPTY;
		ItemStack bpInvItem = ItemStack.EMPTY;
		backpack = itemstack.copy();
		if (backpack.getItem() == ErdemiumAdventuresModItems.ERDEMIUM_BACKPACK.get()) {
			for (int index0 = 0; index0 < 9; index0++) {
				bpInvItem = getItemStackFromItemStackSlot(index0, backpack).copy();
				// Empty slots are skipped, and bpInvItem is a copy taken before the slot is
				// cleared, so it still holds the stack to drop.
				if ((bpInvItem.getItem() != ItemStack.EMPTY.getItem()) && bpInvItem.is(ItemTags.create(ResourceLocation.parse("erdemium_adventures:erdemium_backpack_invalid_items")))) {
					// The slot is cleared only when the handler allows direct slot writes, while
					// the drop below depends only on the world being a ServerLevel.
					if (itemstack.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerItemSetSlot) {
						ItemStack _setstack = ItemStack.EMPTY.copy();
						_setstack.setCount(1);
						_modHandlerItemSetSlot.setStackInSlot(index0, _setstack);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY()), (entity.getZ()), (bpInvItem));
						// Ten ticks must pass before the dropped item can be picked up.
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		// The result is a copy of the slot, or EMPTY when the stack has no item handler.
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null) {
			return itemHandler.getStackInSlot(slotID).copy();
		}
		return ItemStack.EMPTY;
	}
}
