/*
 * Applies the shared after-use effects of a power-up item. It puts the item on cooldown, swings
 * the main hand and plays sounds. It spends one charge each of a level-up addition and a
 * cooldown-reducer addition kept in the item's custom data, and announces which additions wore
 * off. It logs the use and writes the updated stack back into the main hand. Callers pass the
 * stack and a base cooldown in seconds; FoodOnAStickActionProcedure passes a copy of the held
 * stack.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.logging.LogUtils;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.TooltipDisplayUtil;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.slf4j.Logger;

public class GenericPowerupLogicProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, double cooldown) {
		if (entity == null)
			return;
		double percentage = 0;
		double cooldownApplied = 0;
		boolean fast = false;
		boolean drain = false;
		int levelupUses = PowerupUtils.getLevelupRemainingUses(itemstack);
		int cooldownReducerUses = PowerupUtils.getCooldownReducerRemainingUses(itemstack);
		// Index 0 turns true when the level-up charges run out, index 1 when the cooldown-reducer
		// charges do; together they choose the deplete sound and which wear-off message is shown.
		boolean[] wornOut = {false, false}; // levelupExpired, cooldownReducerExpired
		
		// The reducer counts as active while it has any uses left, judged by the count read before
		// this use.
		fast = (cooldownReducerUses > 0);
		
		drain = entity instanceof LivingEntity _livingEntity ? _livingEntity.hasEffect(ErdemiumAdventuresModMobEffects.POWER_DRAIN) : false;
		
		percentage = fast ? 0.6 : 1;
		// Example: a base cooldown of 5 with the reducer gives 5 × 0.6 = 3 seconds; in a testing
		// environment the extra factor 0 makes it 0.
		cooldownApplied = cooldown * percentage * ((IsInTestingEnvironmentProcedure.execute(world, entity)) ? 0 : 1);
		// Power drain multiplies by PowerupUtils.POWER_DRAIN_DEBUFF on top of any reducer factor.
		cooldownApplied *= drain ? PowerupUtils.POWER_DRAIN_DEBUFF : 1;
		
		if (entity instanceof Player _player) {
			// Seconds become ticks at 20 per second, truncated by the int cast: 3.0 gives 60
			// ticks, 0.04 gives 0.
			_player.getCooldowns().addCooldown(itemstack, ((int) (20 * cooldownApplied)));
		}
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _entity)
				_entity.swing(InteractionHand.MAIN_HAND, true);
		}
		// Sounds are played only when the accessor reports the server side, with a null player so
		// nearby clients all hear them.
		if (!world.isClientSide()) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.ghast.shoot")), SoundSource.PLAYERS, 1.5f, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.ghast.shoot")), SoundSource.PLAYERS, 1.5f, 1, false);
				}
			}
		}
		// Clear any previously stored cooldown
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.remove("last_cooldown"));

		// Handle a uses left reduction, or remove the addition
		if (levelupUses > 0) {
			String tagName = "levelup_remaining_uses";
			// The new count is the count read at the start minus one, stored as a double.
			double tagValue = levelupUses - 1;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(tagName, tagValue));
			
			// Re-read after the write so the zero check below sees the value now stored on the
			// item.
			levelupUses = PowerupUtils.getLevelupRemainingUses(itemstack);
			if (!world.isClientSide()) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.PLAYERS, 1.5f, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.PLAYERS, 1.5f, 1,
								false);
					}
				}
				// At zero or below, the key is removed rather than left at 0. This check and the
				// wear-off flag happen only on the server side.
				if (levelupUses <= 0) {
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.remove("levelup_remaining_uses"));
					wornOut[0] = true;
				}
			}
		}
		
		// last_cooldown is stored only when a reducer or power drain changed the cooldown;
		// otherwise it stays removed by the clear above.
		if (fast || drain) {
			String tagName = "last_cooldown";
			double tagValue = cooldownApplied;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(tagName, tagValue));
		}

		if (fast) {
			String tagName = "cooldown_reducer_remaining_uses";
			// Same decrement, re-read and removal pattern as the level-up charges.
			double tagValue = cooldownReducerUses - 1;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(tagName, tagValue));		
			
			cooldownReducerUses = PowerupUtils.getCooldownReducerRemainingUses(itemstack);
			if (!world.isClientSide()) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.PLAYERS, 1.5f, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.PLAYERS, 1.5f, 1,
								false);
					}
				}
				if (cooldownReducerUses <= 0) {
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.remove("cooldown_reducer_remaining_uses"));
					wornOut[1] = true;
				}
			}
		}
		// If either addition wears off, the deplete sound plays once, even when both run out on
		// the same use.
		if (wornOut[0] || wornOut[1]) {
			if (!world.isClientSide()) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.respawn_anchor.deplete")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.respawn_anchor.deplete")), SoundSource.PLAYERS, 2, 1,
								false);
					}
				}
			}
		}
		
		// The three message branches exclude each other, so when both additions run out only the
		// combined message is shown. The translation is resolved to a string here and sent as
		// literal text to the action bar.
		if (wornOut[0] && !wornOut[1]) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(Component.translatable("powerups.erdemium_adventures.addition.powerup_upgrade_potion.wearoff").getString()), true);
		}
			
		if (!wornOut[0] && wornOut[1]) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(Component.translatable("powerups.erdemium_adventures.addition.cooldown_reducer.wearoff").getString()), true);
		}
	
		if (wornOut[0] && wornOut[1]) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(Component.translatable("powerups.erdemium_adventures.addition.all_additions.wearoff").getString()), true);
		}
		
		if (!world.isClientSide()) {
			Logger LOGGER = LogUtils.getLogger();
			// Logged only on the server side, naming the user and the item's trimmed display name.
			LOGGER.info("{} used the power-up {}", entity.getDisplayName().getString(), TooltipDisplayUtil.trimDisplayName(itemstack));
		}
		
		// Update tag contents for each processed and used-up powerup
		if (entity instanceof LivingEntity _entity) {
			// A copy with count 1 replaces whatever is in the main hand, so the custom-data
			// changes above reach the player's inventory even when the caller passed a copy.
			ItemStack _setstack = (itemstack).copy();
			_setstack.setCount(1);
			_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.getInventory().setChanged();
		}
	}
}
