// Stand-in for Minecraft's net.minecraft.world.level.chunk.ChunkGenerator, not the real one: it generates nothing.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
