// Stand-in for Minecraft's net.minecraft.stats.StatType, not the real one.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
	private final Map<T, Stat<T>> map = new IdentityHashMap<>();

	public Stat<T> get(T value) {
		return map.computeIfAbsent(value, v -> new Stat<>(this, v));
	}
}
