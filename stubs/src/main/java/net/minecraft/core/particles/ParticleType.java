// Stand-in for Minecraft's net.minecraft.core.particles.ParticleType, not the real one.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * The flag is dropped here, where the game's ParticleType keeps it.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
