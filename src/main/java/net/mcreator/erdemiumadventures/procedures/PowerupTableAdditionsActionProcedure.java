/*
 * Applies an addition potion from slot 2 to the power-up in slot 0 and writes the result to output
 * slot 3. Each of the three potion kinds sets its own custom-data tag on a copy of the power-up,
 * but only when that kind's condition holds, and then sets apply. Only when apply is set does the
 * code grant an advancement, award one point, consume one power-up and one potion, and place a
 * single-count copy in slot 3. If no branch succeeds, no slot is changed.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class PowerupTableAdditionsActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String powerup_id = "";
		ItemStack powerup = ItemStack.EMPTY;
		boolean apply = false;
		// The copy takes the new tag, and the original in slot 0 stays untouched until it is
		// removed.
		powerup = ((entity instanceof Player _plr ? _plr.containerMenu
				: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY)
				.copy();
		powerup_id = BuiltInRegistries.ITEM.getKey(powerup.getItem()).toString();
		if (PowerupUtils.isPowerUp(powerup_id)) {
			// Additions are applied only while the output slot is empty.
			if (((entity instanceof Player _plr ? _plr.containerMenu
					: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
							? _menu.getSlots().get(3).getItem()
							: ItemStack.EMPTY)
					.getItem() == ItemStack.EMPTY.getItem()) {
				if (((entity instanceof Player _plr ? _plr.containerMenu
						: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
								? _menu.getSlots().get(2).getItem()
								: ItemStack.EMPTY)
						.getItem() == ErdemiumAdventuresModItems.POWERUP_UPGRADE_POTION.get()) {
					// An upgrade potion is applied only after earlier uses are used up (<= 0), and
					// only while the power-up's level is below the player's level. It then resets
					// the uses to ADDITION_USES.
					if (PowerupUtils.getLevelupRemainingUses(powerup) <= 0) {
						if (PowerupUtils.getPowerupLevel(powerup, entity) < PowerupUtils.getPlayerLevel(entity)) {
							{
								String _tagName = "levelup_remaining_uses";
								final double _tagValue = PowerupUtils.ADDITION_USES;
								CustomData.update(DataComponents.CUSTOM_DATA, powerup, (_compoundTag -> _compoundTag.putDouble(_tagName, _tagValue)));
							}
							apply = true;
						}
					}
				} else if (((entity instanceof Player _plr ? _plr.containerMenu
						: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
								? _menu.getSlots().get(2).getItem()
								: ItemStack.EMPTY)
						.getItem() == ErdemiumAdventuresModItems.COOLDOWN_REDUCER_POTION.get()) {
					if (PowerupUtils.getCooldownReducerRemainingUses(powerup) <= 0) {
						// Blocks application while the player has this item on cooldown. A
						// non-player entity always passes this check.
						if (!(entity instanceof Player && ((Player) entity).getCooldowns().isOnCooldown(powerup))) {
							// Only power-ups that isCooldownable accepts can take the cooldown
							// reducer.
							if (PowerupUtils.isCooldownable(powerup_id)) {
								{
									String _tagName = "cooldown_reducer_remaining_uses";
									final double _tagValue = PowerupUtils.ADDITION_USES;
									CustomData.update(DataComponents.CUSTOM_DATA, powerup, (_compoundTag -> _compoundTag.putDouble(_tagName, _tagValue)));
								}
								apply = true;
							}
						}
					}
				} else if (((entity instanceof Player _plr ? _plr.containerMenu
						: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
								? _menu.getSlots().get(2).getItem()
								: ItemStack.EMPTY)
						.getItem() == ErdemiumAdventuresModItems.DURATION_EXTENDER_POTION.get()) {
					// The duration extender is a one-time boolean flag, so it cannot be applied a
					// second time.
					if (!PowerupUtils.extended(powerup)) {
						if (PowerupUtils.isDurationable(powerup_id)) {
							{
								String _tagName = "duration_extender_extended";
								final boolean _tagValue = true;
								CustomData.update(DataComponents.CUSTOM_DATA, powerup, (_compoundTag -> _compoundTag.putBoolean(_tagName, _tagValue)));
							}
							apply = true;
						}
					}
				}
			}
		}
		// apply is true only when one branch wrote its tag, which keeps potions from being
		// consumed without effect.
		if (apply) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements()
						.get(ResourceLocation.parse("erdemium_adventures:erdemium_adventures/apply_addition_to_powerup"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// Every successful addition awards a fixed single point.
			IncreasePlayerPointsProcedure.execute(entity, false, 1);
			if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu)
				_menu.getSlots().get(0).remove(1);
			if (entity instanceof Player _player)
				_player.containerMenu.broadcastChanges();
			if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu)
				_menu.getSlots().get(2).remove(1);
			if (entity instanceof Player _player)
				_player.containerMenu.broadcastChanges();
			if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
				{
					ItemStack _setstack = powerup.copy();
					// The count is reset to 1, because the copy carries the count of the whole
					// input stack while only one item was consumed.
					_setstack.setCount(1);
					_menu.getSlots().get(3).set(_setstack);
				}
				_player.containerMenu.broadcastChanges();
			}
		}
	}
}
