/*
 * Client-side particle made per spawn by the factory that provider returns; every particle from
 * one factory shares its sprite set, copies the spawn position and speed, ignores gravity, starts
 * on its first frame and draws as translucent.
 */
package net.mcreator.erdemiumadventures.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class HealRingParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return new HealRingParticleProvider(spriteSet);
	}

	public static class HealRingParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HealRingParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HealRingParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected HealRingParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Floats in place for one second, one point of the ring
		this.lifetime = 20;
		// No gravity, so only the spawn speed moves it; a zero speed leaves it where it was
		// spawned.
		this.gravity = 0f;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Age is 0 at this point, so the first sprite of the set is chosen.
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// Alpha in the sprite is blended rather than cut off.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
