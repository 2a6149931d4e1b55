// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes, not the real one: only the particles that the mod names.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType EXPLOSION_EMITTER = register("explosion_emitter");
	public static final SimpleParticleType FLAME = register("flame");
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager");
	public static final SimpleParticleType HEART = register("heart");
	public static final SimpleParticleType SMOKE = register("smoke");
	public static final SimpleParticleType SOUL_FIRE_FLAME = register("soul_fire_flame");
	public static final SimpleParticleType SPLASH = register("splash");

	private static SimpleParticleType register(String name) {
		// This looks the type up in the registry instead of creating and registering a new one as
		// Minecraft does.
		return (SimpleParticleType) BuiltInRegistries.PARTICLE_TYPE.getValue(ResourceLocation.withDefaultNamespace(name));
	}
}
