/*
 * Declares four simple particle types that carry no extra parameters and are registered lazily
 * under the mod's namespace; the client particle class looks these holders up to attach sprite
 * factories.
 */
package net.mcreator.erdemiumadventures.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ErdemiumAdventuresModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "erdemium_adventures");
	/**
	 * The true argument is the override-limiter flag, which lets these particles show even when
	 * the client's particle setting would otherwise cut them back.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ANCIENT_MAZE_LISTENER_TRAIL = REGISTRY.register("ancient_maze_listener_trail", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> DAMAGE_RING = REGISTRY.register("damage_ring", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> KNOCKBACK_RING = REGISTRY.register("knockback_ring", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HEAL_RING = REGISTRY.register("heal_ring", () -> new SimpleParticleType(true));
}
