/*
 * Command action that sets a player's level. The level argument is clamped, points are reset to 0
 * and the level is stored, with each write synced on its own. Feedback is sent when the
 * sendCommandFeedback rule is on, and reaching the maximum level grants the matching advancement.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class SetPlayerLevelActionProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double lvl = 0;
		// Clamped to 1..MAX_LEVEL: 0 or a negative value gives 1, anything above the cap gives the
		// cap, and fractions pass through unchanged.
		lvl = Math.max(1, Math.min(DoubleArgumentType.getDouble(arguments, "level"), PowerupUtils.MAX_LEVEL));
		{
			ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
			_vars.PlayerPoints = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
			_vars.PlayerLevel = lvl;
			_vars.syncPlayerVariables(entity);
		}
		// The private message formats with no fraction digits, so 3.6 shows as "4", while the
		// broadcast passes (int) lvl, which truncates 3.6 to 3.
		if (world instanceof ServerLevel _level && _level.getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Player level set to " + new DecimalFormat("##").format(lvl))), false);
			// Announced to every player on the server, not only to the one whose level changed.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.translatable("powerups.erdemium_adventures.announce.level_up", entity.getDisplayName(), (int) lvl), false);
		}
		// Only a server player holds advancements. Each remaining criterion is awarded so the
		// advancement completes at once; a missing or already finished advancement is left alone.
		if (lvl >= PowerupUtils.MAX_LEVEL && entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("erdemium_adventures:erdemium_adventures/reach_max_level"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
	}
}
