// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal, not the real one: goals are kept by their mob but never run here.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public abstract boolean canUse();

	public boolean canContinueToUse() {
		return canUse();
	}
}
