/*
 * Keeps the block position read from the open packet, along with the opening player and their
 * level, in public fields for other code to read. With no slots, the slot map stays empty and
 * shift-click moves nothing.
 */
package net.mcreator.erdemiumadventures.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Story menu of an informer, opened at the villager's block position. It has no slots; the
 * screen only asks the player to help and answers through its two buttons.
 */
public class ErdemianVillagerInformerGUIMenu extends AbstractContainerMenu implements ErdemiumAdventuresModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ErdemianVillagerInformerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ErdemiumAdventuresModMenus.ERDEMIAN_VILLAGER_INFORMER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// With no extra data, x, y and z keep their default of zero.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// There are no slots to move between, so shift-click always yields the empty stack.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Callers get a read-only view of a map that is always empty here.
		return Collections.unmodifiableMap(customSlots);
	}
}
