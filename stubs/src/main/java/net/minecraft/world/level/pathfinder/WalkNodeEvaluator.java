// Stand-in for Minecraft's net.minecraft.world.level.pathfinder.WalkNodeEvaluator, not the real one.
package net.minecraft.world.level.pathfinder;

public class WalkNodeEvaluator extends NodeEvaluator {
}
