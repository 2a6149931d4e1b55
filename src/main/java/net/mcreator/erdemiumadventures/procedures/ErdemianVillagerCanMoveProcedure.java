package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerCanMoveProcedure {
	/**
	 * A villager stands still while stunned and while a player has its trade screen open.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// A stun holds the villager still, whoever is trading.
		if (IsStunnedProcedure.execute(entity))
			return false;
		String tradingPlayer = entity.getPersistentData().getString("TradingPlayer");
		// The key is removed when the screen closes, so the lookup runs only while it is set.
		if (!tradingPlayer.isEmpty()) {
			// The villager is held only while the stored player still has this trade screen open.
			Entity player = FindEntityFromUUIDProcedure.execute(world, x, y, z, tradingPlayer);
			if (player instanceof Player _player && _player.containerMenu instanceof ErdemianVillagerGUIMenu)
				return false;
		}
		return true;
	}
}
