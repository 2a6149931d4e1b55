/*
 * Changes an Erdemian villager's profession when the new id differs from its current one and
 * passes CheckIfValidProfessionProcedure; otherwise nothing happens. After setting the synced
 * profession data, it closes the trading screen of the player recorded in "TradingPlayer" if the
 * new profession has no trades. It then applies the profession's trades and shows particles unless
 * the new profession is the default one.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ErdemianVillagerSetProfessionProcedure {
	public static void execute(Entity entity, String profession) {
		if (entity == null || profession == null)
			return;
		String newProfession = "";
		Entity tradingPlayer = null;
		newProfession = profession;
		// An entity that is not an Erdemian villager is compared against an empty string, so any
		// valid profession passes the first check, but no profession data is set for it.
		if (!newProfession.equals(entity instanceof ErdemianVillagerEntity villagerToSet ? villagerToSet.getEntityData().get(ErdemianVillagerEntity.DATA_Profession) : "") && CheckIfValidProfessionProcedure.execute(newProfession)) {
			if (entity instanceof ErdemianVillagerEntity villagerToSet) {
				villagerToSet.getEntityData().set(ErdemianVillagerEntity.DATA_Profession, newProfession);
			}
			tradingPlayer = FindEntityFromUUIDProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity.getPersistentData().getString("TradingPlayer"));
			ErdemianVillagerProfessions prof = ErdemianVillagerProfessions.fromId(newProfession);
			// The screen is closed only for a player who is found by UUID near the villager and
			// still has the villager GUI open.
			if (tradingPlayer != null && tradingPlayer instanceof Player tradingPlayerAsPlayer && tradingPlayerAsPlayer.containerMenu instanceof ErdemianVillagerGUIMenu && !prof.hasAnyTrades()) {
				if (tradingPlayer instanceof Player closingPlayer)
					closingPlayer.closeContainer();
			}
			ErdemianVillagerApplyTradesForProfessionProcedure.execute(entity, newProfession);
			if (!newProfession.equals(ErdemianVillagerProfessions.def().getId())) {
				EntityParticleGeneratorProcedure.execute(entity, 10, "minecraft:happy_villager");
			}
		}
	}
}
