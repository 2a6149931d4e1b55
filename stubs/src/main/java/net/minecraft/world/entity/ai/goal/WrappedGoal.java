// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.WrappedGoal, not the real one.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal {
	private final Goal goal;

	/**
	 * The priority is ignored here, unlike Minecraft.
	 */
	public WrappedGoal(int priority, Goal goal) {
		this.goal = goal;
	}

	@Override
	public boolean canUse() {
		return goal.canUse();
	}

	@Override
	public boolean canContinueToUse() {
		return goal.canContinueToUse();
	}

	public Goal getGoal() {
		return goal;
	}
}
