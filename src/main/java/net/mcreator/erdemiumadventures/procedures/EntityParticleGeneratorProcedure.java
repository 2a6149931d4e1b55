/*
 * Emits a burst of the particle type named by a registry id around a living entity, on the server
 * only. Particles centre at the entity's mid-height, spread by half its width horizontally and
 * half its height vertically, and have zero speed. An unknown id emits nothing.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class EntityParticleGeneratorProcedure {
	public static void execute(Entity entity, double amount, String strId) {
		if (entity == null || strId == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double px = 0;
		double py = 0;
		double amo = 0;
		if (entity.isAlive()) {
			sx = entity.getX();
			sy = entity.getY();
			sz = entity.getZ();
			px = entity.getBbWidth() / 2;
			py = entity.getBbHeight() / 2;
			amo = amount;
			ResourceLocation id = ResourceLocation.parse(strId);
			Optional<ParticleType<?>> optional = BuiltInRegistries.PARTICLE_TYPE.getOptional(id);
			if (optional.isPresent()) {
				ParticleType<?> particleType = optional.get();
				// Only particle types that are themselves options, meaning types without
				// parameters, are emitted; other ids do nothing.
				if (particleType instanceof ParticleOptions options) {
					if (entity.level() instanceof ServerLevel _level) {
						// The amount is truncated to an int, so 2.9 sends 2 particles.
						_level.sendParticles(options, sx, sy + py, sz, (int) amo, px, py, px, 0);
					}
				}
			}
		}
	}
}
