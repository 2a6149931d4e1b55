package net.mcreator.erdemiumadventures.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Nine-slot inventory of the magic_block block, open to every side. Its persistent data (the procedures'
 * block NBT) is saved by the base block entity along with the slots.
 */
public class MagicBlockBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Nine slots; getContainerSize reads this list, so its length sets the size everywhere.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>withSize(9, ItemStack.EMPTY);

	public MagicBlockBlockEntity(BlockPos position, BlockState state) {
		super(ErdemiumAdventuresModBlockEntities.MAGIC_BLOCK.get(), position, state);
	}

	@Override
	public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		// The base load runs first, so the persistent block data is restored before the slots.
		super.loadAdditional(compound, lookupProvider);
		// A pending loot table replaces the slots until it is rolled.
		if (!this.tryLoadLootTable(compound))
			this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		// With no loot table loaded, the list was rebuilt just above, so slots absent from the tag
		// stay empty.
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		// While a loot table is pending, only the table is written, not the slots.
		if (!this.trySaveLootTable(compound)) {
			ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
		}
	}

	@Override
	public int getContainerSize() {
		// The size follows the current list, which setItems may replace.
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		// A literal, untranslated name, used when no custom name is set.
		return Component.literal("magic_block");
	}

	/**
	 * The block has no screen of its own, so nothing opens a menu on this inventory.
	 */
	@Override
	@Nullable
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return null;
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		// Replaces the list itself; the container size then follows the new list.
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes every slot, 0 to 8 for the nine-slot list.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		// Insertion follows canPlaceItem, whatever the face.
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Extraction is allowed from every slot and every face.
		return true;
	}
}
