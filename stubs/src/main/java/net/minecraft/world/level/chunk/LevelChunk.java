// Stand-in for Minecraft's net.minecraft.world.level.chunk.LevelChunk, not the real one: a view onto the level's blocks in one 16x16 column, from y -64 to 319.
package net.minecraft.world.level.chunk;

import java.util.function.IntPredicate;

import net.minecraft.world.level.Level;

public class LevelChunk {
	private final LevelChunkSection[] sections = new LevelChunkSection[24];

	public LevelChunk(Level level, int chunkX, int chunkZ, IntPredicate sectionHasOnlyAir) {
		for (int i = 0; i < sections.length; i++)
			sections[i] = new LevelChunkSection(level, chunkX << 4, getSectionYFromSectionIndex(i) << 4, chunkZ << 4, sectionHasOnlyAir.test(getSectionYFromSectionIndex(i)));
	}

	public LevelChunkSection[] getSections() {
		return sections;
	}

	public int getSectionYFromSectionIndex(int sectionIndex) {
		// Assumes minimum y -64, not the level's.
		return sectionIndex - 4;
	}
}
