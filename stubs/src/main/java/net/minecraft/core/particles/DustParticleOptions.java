// Stand-in for Minecraft's net.minecraft.core.particles.DustParticleOptions, not the real one.
package net.minecraft.core.particles;

public class DustParticleOptions implements ParticleOptions {
	private final int color;
	private final float scale;

	public DustParticleOptions(int color, float scale) {
		this.color = color;
		this.scale = scale;
	}

	@Override
	public ParticleType<DustParticleOptions> getType() {
		// This stub gives null here, where Minecraft gives the dust particle type.
		return null;
	}

	@Override
	public String toString() {
		return String.format("minecraft:dust #%06x %.2f", color & 0xFFFFFF, scale);
	}
}
