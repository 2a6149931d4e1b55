/*
 * On the client, links each particle type from the particle-type registry class to a factory that
 * receives the sprite set loaded for that type, so spawned particles can pick their textures.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.client.particle.AncientMazeListenerTrailParticle;
import net.mcreator.erdemiumadventures.client.particle.DamageRingParticle;
import net.mcreator.erdemiumadventures.client.particle.HealRingParticle;
import net.mcreator.erdemiumadventures.client.particle.KnockbackRingParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * This is client-only because particle providers and sprites exist only on the client.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ErdemiumAdventuresModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() needs the particle type registry to be filled already; this provider event
		// comes after registration, so the holders resolve here.
		event.registerSpriteSet(ErdemiumAdventuresModParticleTypes.ANCIENT_MAZE_LISTENER_TRAIL.get(), AncientMazeListenerTrailParticle::provider);
		event.registerSpriteSet(ErdemiumAdventuresModParticleTypes.DAMAGE_RING.get(), DamageRingParticle::provider);
		event.registerSpriteSet(ErdemiumAdventuresModParticleTypes.KNOCKBACK_RING.get(), KnockbackRingParticle::provider);
		event.registerSpriteSet(ErdemiumAdventuresModParticleTypes.HEAL_RING.get(), HealRingParticle::provider);
	}
}
