// Stand-in for Minecraft's net.minecraft.core.component.DataComponentPatch, not the real one: the components set (or, with null, removed) on top of an item's defaults.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataComponentPatch {
	private final Map<DataComponentType<?>, Object> map;

	private DataComponentPatch(Map<DataComponentType<?>, Object> map) {
		this.map = map;
	}

	public java.util.Set<Map.Entry<DataComponentType<?>, Object>> entrySet() {
		return map.entrySet();
	}

	public static class Builder {
		private final Map<DataComponentType<?>, Object> map = new LinkedHashMap<>();

		public <T> Builder set(DataComponentType<T> type, T value) {
			map.put(type, value);
			return this;
		}

		public DataComponentPatch build() {
			return new DataComponentPatch(map);
		}
	}
}
