/*
 * Completes one purchase in the powerup shop menu open for a player. It reads the offered price
 * and product from the display slots that the offer-selection procedure fills, then checks the
 * payment and output slots. Only when every check passes does it take the payment, top up the
 * output slot, award points and play a chime. All slot counts go through getAmountInGUISlot, so
 * the checks and the new output count use the live stack sizes, not the copies taken at the start.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PowerupShopPanelBuyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack priceItem = ItemStack.EMPTY;
		ItemStack paymentItem = ItemStack.EMPTY;
		ItemStack productItem = ItemStack.EMPTY;
		ItemStack outputItem = ItemStack.EMPTY;
		double buyAmount = 0;
		double cost = 0;
		String powerupId = "";
		boolean isPowerup = false;
		
		// Slots 28/29 hold the offered price and product, 30/31 the payment input and the output
		cost = getAmountInGUISlot(entity, 28);
		buyAmount = getAmountInGUISlot(entity, 29);
		priceItem = ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _mi
				? _mi.getSlots().get(28).getItem()
				: ItemStack.EMPTY).copy();
		productItem = ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _mi
				? _mi.getSlots().get(29).getItem()
				: ItemStack.EMPTY).copy();
		paymentItem = ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _mi
				? _mi.getSlots().get(30).getItem()
				: ItemStack.EMPTY).copy();
		outputItem = ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _mi
				? _mi.getSlots().get(31).getItem()
				: ItemStack.EMPTY).copy();
		// The product's registry key, as a string, decides whether the purchase counts as a
		// powerup and which rarity it has.
		powerupId = BuiltInRegistries.ITEM.getKey(productItem.getItem()).toString();
		// A purchase needs four things: the same item type in the payment slot as in the price
		// slot, an output slot that is empty or already holds the product, at least cost items of
		// payment, and room for buyAmount more within the product's max stack size. For example,
		// output 60 plus buyAmount 5 against a max of 64 gives 65, so the purchase is refused.
		if (paymentItem.getItem() == priceItem.getItem() && ((outputItem.getItem() == ItemStack.EMPTY.getItem()) || (outputItem.getItem() == productItem.getItem()))
				&& (getAmountInGUISlot(entity, 30) >= cost) && (getAmountInGUISlot(entity, 31) + buyAmount <= productItem.getMaxStackSize())) {
			isPowerup = PowerupUtils.isPowerUp(powerupId);
			// Powerups award 3 times (rarity + 1) points, so rarity 2 gives 9, and any other
			// product gives 1.
			IncreasePlayerPointsProcedure.execute(entity, false, isPowerup ? (3 * (PowerupUtils.getPowerupRarity(powerupId) + 1)) : 1);
			if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
				// Removes exactly cost items from the payment slot; the check above ensured at
				// least that many were there.
				_menu.getSlots().get(30).remove((int) cost);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
				ItemStack itemStackToSet = productItem.copy();
				// The output count is read again from slot 31 and raised by buyAmount, so repeated
				// purchases stack; for example, 4 held plus 2 bought sets 6.
				itemStackToSet.setCount((int) (getAmountInGUISlot(entity, 31) + buyAmount));
				_menu.getSlots().get(31).set(itemStackToSet);
				_player.containerMenu.broadcastChanges();
			}
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// For a powerup the pitch comes from getUpgradeSoundPitch for its rarity, and
					// other products play at pitch 1. The null player argument sends the sound to
					// every nearby player, the buyer included.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.chime")), SoundSource.PLAYERS, 1.5f,
							isPowerup ? PowerupUtils.getUpgradeSoundPitch(PowerupUtils.getPowerupRarity(powerupId)) : 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.chime")), SoundSource.PLAYERS, 1.5f,
							isPowerup ? PowerupUtils.getUpgradeSoundPitch(PowerupUtils.getPowerupRarity(powerupId)) : 1, false);
				}
			}
		}
	}

	/**
	 * Returns the stack size in slot sltid of the player's open menu, or 0 when the entity is not
	 * a player or the menu is not a MenuAccessor.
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
