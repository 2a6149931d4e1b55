// Stand-in for Minecraft's net.minecraft.world.entity.PathfinderMob, not the real one.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}

	/** Goals do not run here, so no panic goal is ever running. */
	public boolean isPanicking() {
		return false;
	}
}
