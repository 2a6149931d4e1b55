/*
 * Upgrades the power-up in menu slot 0 by one level, paying with upgrade tokens from slot 1 and
 * putting the result in output slot 3. execute proceeds only when every check passes: slot 0 holds
 * a power-up, slot 1 holds that power-up's required token in at least the required count, slot 3
 * is empty, and the level is below MAX_LEVEL. It then awards points, writes the new level into a
 * copy, consumes the input and the tokens, places the copy in slot 3, plays a sound, announces the
 * upgrade and, at the top level, grants an advancement. getAmountInGUISlot supplies the token
 * count.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.TooltipDisplayUtil;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PowerupTableActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack powerup = ItemStack.EMPTY;
		String powerup_id = "";
		String pwr_display_name = "";
		double requiredtokens = 0;
		double plvl = 0;
		// The stack is copied, so writing the level tag later changes only this copy and not the
		// stack still sitting in slot 0. Without a player or a MenuAccessor menu this falls back
		// to ItemStack.EMPTY.
		powerup = ((entity instanceof Player _plr ? _plr.containerMenu
				: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY)
				.copy();
		powerup_id = BuiltInRegistries.ITEM.getKey(powerup.getItem()).toString();
		// The token cost is read from the copy before the power-up check, so it reflects the
		// current level.
		requiredtokens = PowerupUtils.getRequiredTokensToUpgradeForPowerup(powerup);
		if (PowerupUtils.isPowerUp(powerup_id)) {
			plvl = PowerupUtils.getActualPowerupLevel(powerup);
			if (((entity instanceof Player _plr ? _plr.containerMenu
					: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
							? _menu.getSlots().get(1).getItem()
							: ItemStack.EMPTY)
					.getItem() == PowerupUtils.getRequiredUpgradeTokenForPowerup(powerup_id)) {
				// For example, with 3 tokens required and 5 in the slot the check passes, and 2
				// tokens remain after removal.
				if (getAmountInGUISlot(entity, 1) >= requiredtokens) {
					// The output slot must be empty, so an earlier result is never overwritten.
					if (((entity instanceof Player _plr ? _plr.containerMenu
							: null) instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
									? _menu.getSlots().get(3).getItem()
									: ItemStack.EMPTY)
							.getItem() == ItemStack.EMPTY.getItem()) {
						// plvl is the level before the upgrade, so an item already at MAX_LEVEL is
						// left as it is.
						if (plvl < PowerupUtils.MAX_LEVEL) {
							IncreasePlayerPointsProcedure.execute(entity, false, PowerupUtils.getPointIncreaseForPowerup(powerup));
							{
								String _tagName = "powerup_level";
								// The level is stored as a double in the copy's custom data.
								final double _tagValue = plvl + 1;
								CustomData.update(DataComponents.CUSTOM_DATA, powerup, (_compoundTag -> _compoundTag.putDouble(_tagName, _tagValue)));
							}
							if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu)
								_menu.getSlots().get(0).remove(1);
							if (entity instanceof Player _player)
								_player.containerMenu.broadcastChanges();
							if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu)
								_menu.getSlots().get(1).remove((int) requiredtokens);
							if (entity instanceof Player _player)
								_player.containerMenu.broadcastChanges();
							if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
								{
									ItemStack _setstack = powerup.copy();
									// The copy carries the count of the whole input stack, so it
									// is reset to 1 to match the single item consumed.
									_setstack.setCount(1);
									_menu.getSlots().get(3).set(_setstack);
								}
								_player.containerMenu.broadcastChanges();
							}
							if (!world.isClientSide() && world instanceof Level _level) {
								if (!_level.isClientSide()) {
									// The pitch comes from the power-up's rarity, so rarer
									// power-ups sound different.
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.pling")), SoundSource.PLAYERS, 1, PowerupUtils
													.getUpgradeSoundPitch(PowerupUtils.getPowerupRarity(powerup_id)));
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.pling")), SoundSource.PLAYERS, 1,
											PowerupUtils.getUpgradeSoundPitch(PowerupUtils.getPowerupRarity(powerup_id)), false);
								}
							}
							pwr_display_name = TooltipDisplayUtil.trimDisplayName(powerup);
							{
								int _rarity = PowerupUtils.getPowerupRarity(powerup_id);
								Component playerName = (entity.getDisplayName());
								MutableComponent powerupName = (Component.literal(pwr_display_name).withStyle(PowerupUtils.getPowerupRarityColor(_rarity)));
								// The level text is read back from the upgraded copy, so the
								// announcement shows the level the copy now carries.
								MutableComponent levelText = (Component.literal((PowerupUtils.getPowerupLevel(powerup, entity) + "")));
								// The message goes only from the server, to every player on the
								// player list.
								if (!world.isClientSide() && world.getServer() != null)
									world.getServer().getPlayerList()
											.broadcastSystemMessage(Component.translatable("powerups.erdemium_adventures.announce.upgrade", playerName, powerupName, levelText), false);
							}
							// plvl + 1 is the new level. For example, with MAX_LEVEL 10 and plvl
							// 9, the new level is 10 and the advancement is granted.
							if (plvl + 1 >= PowerupUtils.MAX_LEVEL) {
								if (entity instanceof ServerPlayer _player) {
									AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("erdemium_adventures:erdemium_adventures/max_a_powerup"));
									if (_adv != null) {
										AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
										if (!_ap.isDone()) {
											// Awarding every remaining criterion completes the
											// advancement. The isDone check skips players who
											// already have it.
											for (String criteria : _ap.getRemainingCriteria())
												_player.getAdvancements().award(_adv, criteria);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the count of the stack in the given slot. It returns 0 when the entity is not a
	 * player or the open menu is not a MenuAccessor.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _player) {
			if (_player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menuAccess) {
				ItemStack stk = _menuAccess.getSlots().get(sltid).getItem();
				if (stk != null)
					return stk.getCount();
			}
		}
		return 0;
	}

}
