/*
 * Builds the kettle menu over the item handler that the level exposes at the opened position, or
 * over a fresh nine-slot handler when none is found. The fuel and water slots ask condition
 * procedures whether to refuse a stack. The six ingredient slots take any item, and the output
 * slot takes nothing from the player. When bound, placed items live in the block's handler, and
 * stillValid watches for the block entity.
 */
package net.mcreator.erdemiumadventures.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.procedures.ErdemiumKettleFuelInputConditionProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumKettleWaterInputConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu of the Erdemium kettle, bound to its block entity's nine slots: 0 fuel, 1 water, 2 to 7
 * the ingredients in the order of the recipe, 8 the brewed drink.
 */
public class ErdemiumKettleGUIMenu extends AbstractContainerMenu implements ErdemiumAdventuresModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Set only when the level returned a handler at the position.
	 */
	private boolean bound = false;

	public ErdemiumKettleGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ErdemiumAdventuresModMenus.ERDEMIUM_KETTLE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(9);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// bound to the block's slots, as its capability gives them
			IItemHandler cap = this.world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			// A null capability leaves the menu on its own nine-slot handler, unbound.
			if (cap != null) {
				this.internal = cap;
				this.bound = true;
			}
		}
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 26, 53) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				// The procedure returns true to refuse a stack, hence the negation; unlike the
				// water check, it also gets the level.
				return !ErdemiumKettleFuelInputConditionProcedure.execute(world, stack);
			}
		}));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 26, 17) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				// Same rule: a true result from the water procedure refuses the stack.
				return !ErdemiumKettleWaterInputConditionProcedure.execute(stack);
			}
		}));
		// The ingredients fill a 3 by 2 grid at index 2 + column + 3 × row. For example, row 1,
		// column 2 is slot 7, drawn at (98, 44).
		for (int si = 0; si < 2; ++si)
			for (int sj = 0; sj < 3; ++sj)
				this.customSlots.put(2 + sj + si * 3, this.addSlot(new SlotItemHandler(internal, 2 + sj + si * 3, 62 + sj * 18, 26 + si * 18)));
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 134, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Player slots follow the kettle's nine: the main inventory is 9 to 35 and the hotbar 36
		// to 44.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Open while the kettle it is bound to is still there.
	 */
	@Override
	public boolean stillValid(Player player) {
		// Checks only that some block entity is at the position, not which kind.
		if (this.bound)
			return world.getBlockEntity(new BlockPos(x, y, z)) != null;
		return true;
	}

	/**
	 * Shift-click moves kettle items to the player's inventory, and inventory items into the
	 * kettle's slots that take them, or else between the main inventory and the hotbar.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Kettle items, the drink included, go to the player's slots, searched backwards from
			// the hotbar end.
			if (index < 9) {
				if (!this.moveItemStackTo(itemstack1, 9, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 8, false)) {
				// The range 0 to 8 leaves out the output, so shift-click fills fuel, water and
				// ingredients in slot order, each slot's mayPlace deciding. When none takes the
				// stack, main inventory and hotbar trade items, and this path returns empty.
				if (index < 9 + 27) {
					if (!this.moveItemStackTo(itemstack1, 9 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 9, 9 + 27, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			// moveItemStackTo shrinks itemstack1 in place, so its count shows what is left in the
			// source slot.
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			// An unchanged count means nothing moved; returning empty stops the shift-click loop.
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// A read-only view keyed by handler index 0 to 8.
		return Collections.unmodifiableMap(customSlots);
	}
}
