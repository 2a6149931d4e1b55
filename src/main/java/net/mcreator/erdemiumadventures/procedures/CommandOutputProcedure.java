/*
 * Sends text to a player's chat only on a server level whose sendCommandFeedback game rule is on,
 * so that rule can silence this output; a null entity or text sends nothing.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class CommandOutputProcedure {
	public static void execute(LevelAccessor world, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		if (world instanceof ServerLevel _level && _level.getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player _player
				&& !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(text), false);
	}
}
