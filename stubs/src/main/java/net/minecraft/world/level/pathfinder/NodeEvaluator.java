// Stand-in for Minecraft's net.minecraft.world.level.pathfinder.NodeEvaluator, not the real one: it keeps its settings, there are no paths to evaluate.
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
	protected boolean canOpenDoors;

	public void setCanOpenDoors(boolean canOpenDoors) {
		this.canOpenDoors = canOpenDoors;
	}
}
