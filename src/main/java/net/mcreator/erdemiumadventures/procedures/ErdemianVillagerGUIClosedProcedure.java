/*
 * Clears the trading state on both sides when a player closes the Erdemian villager trading
 * screen, on the server only. It finds the villager by the UUID stored in the player's
 * "VillagerToTrade" key and removes the player's trade keys. It also removes the villager's
 * "TradingPlayer" and "OffersListIndex" keys, then blanks the four synced player variables that
 * describe the interaction.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerGUIClosedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity villager = null;
		if (!world.isClientSide()) {
			// The villager must be looked up before the key is removed, because the key holds its
			// UUID.
			villager = FindEntityFromUUIDProcedure.execute(world, x, y, z, entity.getPersistentData().getString("VillagerToTrade"));
			entity.getPersistentData().remove("VillagerToTrade");
			entity.getPersistentData().remove("TradeIndex");
			// The player-side keys and variables are cleared even when the villager can no longer
			// be found.
			if (villager != null) {
				villager.getPersistentData().remove("TradingPlayer");
				villager.getPersistentData().remove("OffersListIndex");
			}
			{
				// Each field is fetched, changed and synced in its own block, so the client
				// receives one sync per field.
				ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
				_vars.InteractedProfession = "";
				_vars.syncPlayerVariables(entity);
			}
			{
				ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
				_vars.InteractedVillager = "";
				_vars.syncPlayerVariables(entity);
			}
			{
				ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
				_vars.InteractedVillagerTradeUses = 0;
				_vars.syncPlayerVariables(entity);
			}
			{
				ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
				_vars.InteractedVillagerTradeMaxUses = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
