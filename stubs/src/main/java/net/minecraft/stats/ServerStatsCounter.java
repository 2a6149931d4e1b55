// Stand-in for Minecraft's net.minecraft.stats.ServerStatsCounter, not the real one.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class ServerStatsCounter {
	private final Map<Stat<?>, Integer> stats = new HashMap<>();

	public int getValue(Stat<?> stat) {
		return stats.getOrDefault(stat, 0);
	}

	/**
	 * Sums without a cap here, unlike the game, which stops the total at Integer.MAX_VALUE.
	 */
	public void increment(net.minecraft.world.entity.player.Player player, Stat<?> stat, int amount) {
		stats.merge(stat, amount, Integer::sum);
	}
}
