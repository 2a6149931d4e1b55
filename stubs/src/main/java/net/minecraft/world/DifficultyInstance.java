// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance, not the real one.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;
	private final float effectiveDifficulty;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
		this.base = base;
		// Chunk inhabited time and moon brightness are ignored in this stub, while the game adds
		// both to the result.
		this.effectiveDifficulty = base == Difficulty.PEACEFUL ? 0 : base.getId() * 0.75F + Math.min(levelTime / 1440000F, 1F) * 0.25F * base.getId();
	}

	public Difficulty getDifficulty() {
		return base;
	}

	public float getEffectiveDifficulty() {
		return effectiveDifficulty;
	}
}
