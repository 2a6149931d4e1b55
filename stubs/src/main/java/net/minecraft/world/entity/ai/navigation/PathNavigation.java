// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation, not the real one: there is no path finding here, so no path is ever found.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	protected NodeEvaluator nodeEvaluator;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public NodeEvaluator getNodeEvaluator() {
		return nodeEvaluator;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		return false;
	}
}
