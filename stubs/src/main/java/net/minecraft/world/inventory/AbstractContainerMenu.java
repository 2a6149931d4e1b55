// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu, not the real one: slot clicks and the server-to-client slot copy, no drag or crafting.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	private final NonNullList<ItemStack> remoteSlots = NonNullList.create();
	@Nullable
	private final MenuType<?> menuType;
	public final int containerId;
	private ItemStack carried = ItemStack.EMPTY;
	private ItemStack remoteCarried = ItemStack.EMPTY;
	@Nullable
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		remoteSlots.add(ItemStack.EMPTY);
		return slot;
	}

	public Slot getSlot(int slotId) {
		return slots.get(slotId);
	}

	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
		for (int i = 0; i < slots.size(); i++)
			remoteSlots.set(i, slots.get(i).getItem().copy());
		remoteCarried = carried.copy();
		synchronizer.sendInitialData(this, remoteSlots, remoteCarried, new int[0]);
	}

	/** Sends every slot (and the carried stack) that changed since the last call to the synchronizer, i.e. the client's copy. */
	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack stack = slots.get(i).getItem();
			if (!ItemStack.matches(remoteSlots.get(i), stack)) {
				remoteSlots.set(i, stack.copy());
				if (synchronizer != null)
					synchronizer.sendSlotChange(this, i, stack.copy());
			}
		}
		if (!ItemStack.matches(remoteCarried, carried)) {
			remoteCarried = carried.copy();
			if (synchronizer != null)
				synchronizer.sendCarriedChange(this, remoteCarried.copy());
		}
	}

	/**
	 * stateId is ignored here; the game stores it as the menu's state id, which it uses to keep
	 * client and server in step.
	 */
	public void setItem(int slotId, int stateId, ItemStack stack) {
		getSlot(slotId).set(stack);
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack stack) {
		this.carried = stack;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** Left (button 0) or right (1) click on a slot, or a shift-click (QUICK_MOVE), as the game handles them. */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// Only real slots are handled here; in the game a click outside the window (slot -999)
		// drops the carried stack, while this stub just returns.
		if (slotId < 0 || slotId >= slots.size())
			return;
		Slot slot = slots.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			if (!slot.mayPickup(player))
				return;
			for (ItemStack moved = quickMoveStack(player, slotId); !moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved); moved = quickMoveStack(player, slotId)) {
			}
			return;
		}
		ItemStack inSlot = slot.getItem();
		// When the slot holds the same item but refuses the carried stack, the game pulls items
		// from the slot into the carried stack; this stub does nothing in that case.
		if (!carried.isEmpty() && slot.mayPlace(carried) && (inSlot.isEmpty() || ItemStack.isSameItemSameComponents(inSlot, carried))) {
			int n = Math.min(button == 0 ? carried.getCount() : 1, slot.getMaxStackSize(carried) - inSlot.getCount());
			if (n > 0 && inSlot.isEmpty())
				slot.set(carried.split(n));
			else if (n > 0) {
				inSlot.grow(n);
				carried.shrink(n);
				slot.setChanged();
			}
		} else if (carried.isEmpty() && !inSlot.isEmpty() && slot.mayPickup(player)) {
			ItemStack taken = slot.remove(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2);
			carried = taken;
			slot.onTake(player, taken);
		} else if (!carried.isEmpty() && !inSlot.isEmpty() && slot.mayPlace(carried) && slot.mayPickup(player) && carried.getCount() <= slot.getMaxStackSize(carried)) {
			slot.set(carried);
			carried = inSlot;
		}
		if (carried.isEmpty())
			carried = ItemStack.EMPTY;
	}

	public void removed(Player player) {
		if (player instanceof ServerPlayer && !carried.isEmpty()) {
			player.getInventory().placeItemBackInInventory(carried);
			carried = ItemStack.EMPTY;
		}
	}

	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		// First pass tops up matching stacks, second pass fills the first empty slot that takes the stack.
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int n = 0; n < endIndex - startIndex && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack in = slot.getItem();
				if (pass == 0 && stack.isStackable() && !in.isEmpty() && ItemStack.isSameItemSameComponents(stack, in) && in.getCount() < slot.getMaxStackSize(in)) {
					int add = Math.min(stack.getCount(), slot.getMaxStackSize(in) - in.getCount());
					in.grow(add);
					stack.shrink(add);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && in.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
					return true;
				}
			}
		return moved;
	}
}
