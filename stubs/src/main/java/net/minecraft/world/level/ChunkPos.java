// Stand-in for Minecraft's net.minecraft.world.level.ChunkPos, not the real one.
package net.minecraft.world.level;

public class ChunkPos {
	public static long asLong(int x, int z) {
		return (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
	}
}
