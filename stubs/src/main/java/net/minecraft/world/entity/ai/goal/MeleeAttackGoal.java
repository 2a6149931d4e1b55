// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.MeleeAttackGoal, not the real one: with no path finding here it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
	}

	@Override
	public boolean canUse() {
		return false;
	}
}
