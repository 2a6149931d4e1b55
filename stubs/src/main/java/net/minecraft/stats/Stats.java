// Stand-in for Minecraft's net.minecraft.stats.Stats, not the real one: only the stat types that the mod names.
package net.minecraft.stats;

import net.minecraft.world.level.block.Block;

public class Stats {
	public static final StatType<Block> BLOCK_MINED = new StatType<>();
}
