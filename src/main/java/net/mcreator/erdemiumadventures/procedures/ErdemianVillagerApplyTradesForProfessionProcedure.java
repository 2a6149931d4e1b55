/*
 * Rebuilds an entity's stored trade list from a profession's trade definitions. The profession
 * overload replaces the "Trades" list in persistent data with an empty one, then appends each
 * trade in definition order through the put-trade procedure. The string overload first resolves
 * the id to a profession.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;

public class ErdemianVillagerApplyTradesForProfessionProcedure {
	public static void execute(Entity entity, ErdemianVillagerProfessions profession) {
		if (entity == null || profession == null)
			return;

		// Reset trades
		entity.getPersistentData().put("Trades", new ListTag());
		for (ErdemianVillagerProfessions.Trade trade : profession.getTrades()) {
			ErdemianVillagerPutTradeProcedure.execute(entity, trade.getBuy1(), trade.getBuy2(), trade.getSell(), trade.getBuyAmount1(), trade.getBuyAmount2(),
					trade.getMaxUses(), trade.getSellAmount(), trade.getXPReward());
		}
	}

	public static void execute(Entity entity, String profession_string) {
		// If the id resolves to null, the method returns before the reset, so the existing trades
		// are kept.
		ErdemianVillagerProfessions profession = ErdemianVillagerProfessions.fromId(profession_string);
		if (entity == null || profession == null)
			return;
		execute(entity, profession);
	}
}
