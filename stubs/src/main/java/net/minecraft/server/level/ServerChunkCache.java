// Stand-in for Minecraft's net.minecraft.server.level.ServerChunkCache, not the real one: every chunk of the flat world is loaded, as views onto the level.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
	private final ServerLevel level;

	public ServerChunkCache(ServerLevel level) {
		this.level = level;
	}

	/** The flat world's generator. */
	public ChunkGenerator getGenerator() {
		return new ChunkGenerator() {
		};
	}

	/**
	 * Never null here, unlike the game, which gives null for an unloaded chunk.
	 */
	public LevelChunk getChunkNow(int chunkX, int chunkZ) {
		return new LevelChunk(level, chunkX, chunkZ, sectionY -> level.sectionHasOnlyAir(chunkX, sectionY, chunkZ));
	}
}
