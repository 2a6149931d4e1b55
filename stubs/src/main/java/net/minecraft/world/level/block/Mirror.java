// Stand-in for Minecraft's net.minecraft.world.level.block.Mirror, not the real one.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
