// Stand-in for Minecraft's net.minecraft.world.InteractionHand, not the real one.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
