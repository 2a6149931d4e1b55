/*
 * Computes the price multiplier a player gets from a villager. It multiplies the villager's
 * reputation multiplier by a discount factor from the player's Hero of Erdemia effect, and returns
 * 0 if either entity is null.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ErdemianVillagerUtils;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ErdemianVillagerGetPlayerPriceMultiplierProcedure {
	public static double execute(Entity player, Entity villager) {
		if (player == null || villager == null)
			return 0;
		// Without the effect the factor is 1. With it the factor is 1 − (0.3 + 0.0625 ×
		// amplifier), floored at 0: amplifier 0 gives 0.7, amplifier 2 gives 0.575, and amplifier
		// 12 or more gives 0.
		return ErdemianVillagerUtils.getReputationMultiplier(villager, player)
				* (player instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(ErdemiumAdventuresModMobEffects.HERO_OF_ERDEMIA)
						? Math.max(0, 1 - (0.3 + 0.0625 * (player instanceof LivingEntity _livEnt && _livEnt.hasEffect(ErdemiumAdventuresModMobEffects.HERO_OF_ERDEMIA)
								? _livEnt.getEffect(ErdemiumAdventuresModMobEffects.HERO_OF_ERDEMIA).getAmplifier()
								: 0)))
						: 1);
	}
}
