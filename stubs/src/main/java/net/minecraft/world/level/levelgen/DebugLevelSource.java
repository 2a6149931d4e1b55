// Stand-in for Minecraft's net.minecraft.world.level.levelgen.DebugLevelSource, not the real one.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class DebugLevelSource extends ChunkGenerator {
}
