/*
 * Emits knockback-ring particles evenly around a horizontal circle of radius rad centred on the
 * entity, raised half a block, with par points. A null entity or a non-server world produces
 * nothing.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CreateKnockbackRingParticlesProcedure {
	public static void execute(LevelAccessor world, Entity entity, double par, double rad) {
		if (entity == null)
			return;
		double radius = 0;
		double particles = 0;
		particles = par;
		radius = rad;
		// A non-integer par is truncated for the count but not for the spacing. par 12 spaces the
		// particles 30 degrees apart.
		for (int particleIter0 = 0; particleIter0 < (int) (particles); particleIter0++) {
			double ang = particleIter0 * (360.00D / particles);
			double angRad;
			angRad = Math.toRadians(ang);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ErdemiumAdventuresModParticleTypes.KNOCKBACK_RING.get(),
						(entity.getX() + radius * (Math.sin(angRad))), (entity.getY() + 0.5),
						(entity.getZ() + radius * Math.cos(angRad)), 1, 0, 0, 0, 0);
		}
	}
}
