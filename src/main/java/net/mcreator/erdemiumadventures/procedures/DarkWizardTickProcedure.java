/*
 * Runs a caster's spell cooldown stored as "SpellTicks" in the entity's persistent data. While the
 * value is positive, each call lowers it by one. At zero, the call looks for the nearest player in
 * survival within 16 blocks. If that player is not already slowed, it gets Slowness and the
 * cooldown restarts at 140.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.ArrayList;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DarkWizardTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		double dist = 0;
		double entityDist = 0;
		if (entity.getPersistentData().getDouble("SpellTicks") > 0) {
			entity.getPersistentData().putDouble("SpellTicks", (entity.getPersistentData().getDouble("SpellTicks") - 1));
		} else {
			// 2^1023 serves as an effectively unlimited starting distance, so the first qualifying
			// player always wins.
			dist = Math.pow(2, 1023);
			// Iterates a copy of the player list rather than the live one.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				entityDist = DistanceBetweenTwoEntitiesProcedure.execute(entity, entityiterator);
				if (entityDist < dist)
					if ((CheckIfPlayerIsInSurvivalProcedure.execute(entityiterator))) {
						if (entityDist <= 16) {
							dist = entityDist;
							target = entityiterator;
						}
					}
			}
			// If the chosen target is already slowed, nothing is applied and the cooldown stays at
			// zero, so the search runs again on the next call.
			if ((target != null)
					&& ((target instanceof LivingEntity _living ? _living.hasEffect(MobEffects.MOVEMENT_SLOWDOWN)
							: false) == false)) {
				if (target instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
				entity.getPersistentData().putDouble("SpellTicks", 140);
			}
		}
	}
}
