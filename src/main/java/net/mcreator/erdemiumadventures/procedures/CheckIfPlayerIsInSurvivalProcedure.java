package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CheckIfPlayerIsInSurvivalProcedure {
	/**
	 * True for a player who is neither in creative nor in spectator mode, so adventure counts as
	 * survival; any other entity gives false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-player fails the instanceof test and gives false before any game-mode check.
		return entity instanceof Player _player && !_player.isCreative() && !_player.isSpectator();
	}
}
