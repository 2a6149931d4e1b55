// Stand-in for Minecraft's net.minecraft.world.level.chunk.LevelChunkSection, not the real one: a view onto 16x16x16 blocks of the level.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
	private final Level level;
	private final int x0, y0, z0;
	private final boolean onlyAir;

	public LevelChunkSection(Level level, int x0, int y0, int z0, boolean onlyAir) {
		this.level = level;
		this.x0 = x0;
		this.y0 = y0;
		this.z0 = z0;
		this.onlyAir = onlyAir;
	}

	public boolean hasOnlyAir() {
		// Fixed flag; the game counts non-air blocks.
		return onlyAir;
	}

	public BlockState getBlockState(int x, int y, int z) {
		return level.getBlockState(new BlockPos(x0 + x, y0 + y, z0 + z));
	}
}
