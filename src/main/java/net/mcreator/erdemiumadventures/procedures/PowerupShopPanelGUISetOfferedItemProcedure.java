/*
 * Copies one offer into display slots 28 (price) and 29 (product), which the buy procedure reads.
 * Both display slots are emptied first. The offer's two source slots are then found from its
 * 1-based index, and their items are copied in with the same counts, with changes broadcast after
 * each slot write.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PowerupShopPanelGUISetOfferedItemProcedure {
	public static void execute(Entity entity, double index) {
		if (entity == null)
			return;
		double offerIndex = 0;
		double firstSlot = 0;
		double secondSlot = 0;
		if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
			_menu.getSlots().get(28).set(ItemStack.EMPTY);
			_player.containerMenu.broadcastChanges();
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
			_menu.getSlots().get(29).set(ItemStack.EMPTY);
			_player.containerMenu.broadcastChanges();
		}
		// Each offer occupies two consecutive slots: price followed by product
		offerIndex = index;
		// Index 1 maps to slots 0 and 1 and index 3 to slots 4 and 5, so the index must be at
		// least 1 to give a valid slot.
		firstSlot = 2 * (offerIndex - 1);
		secondSlot = firstSlot + 1;
		if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
			ItemStack itemStackToSet = (((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _mi
					? _mi.getSlots().get((int) firstSlot)
					: null)).getItem().copy();
			// The source slot keeps its stack, and the displayed count equals the source stack's
			// count.
			itemStackToSet.setCount(getAmountInGUISlot(entity, (int) firstSlot));
			_menu.getSlots().get(28).set(itemStackToSet);
			_player.containerMenu.broadcastChanges();
		}
		if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
			ItemStack itemStackToSet = (((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _mi
					? _mi.getSlots().get((int) secondSlot)
					: null)).getItem().copy();
			itemStackToSet.setCount(getAmountInGUISlot(entity, (int) secondSlot));
			_menu.getSlots().get(29).set(itemStackToSet);
			_player.containerMenu.broadcastChanges();
		}
	}

	/**
	 * Returns the stack size in slot sltid of the player's MenuAccessor menu, or 0 for any other
	 * entity or menu.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
