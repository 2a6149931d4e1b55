// Stand-in for NeoForge's net.neoforged.neoforge.common.ModConfigSpec, not the real one.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	@Override
	public void load(Map<String, String> read) {
		for (ConfigValue<?> value : values)
			if (read.containsKey(value.key))
				value.set(read.get(value.key));
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder comment(String... comment) {
			// Comments are dropped; NeoForge writes them into the config file.
			return this;
		}

		public <T> ConfigValue<T> define(String key, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>(key, defaultValue);
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(values);
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final String key;
		private final T defaultValue;
		private T value;

		ConfigValue(String key, T defaultValue) {
			this.key = key;
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		@SuppressWarnings("unchecked")
		void set(String text) {
			// A malformed number throws NumberFormatException here, where NeoForge corrects an
			// invalid entry to its default.
			Object parsed = defaultValue instanceof Integer ? Integer.valueOf(text) : defaultValue instanceof Boolean ? Boolean.valueOf(text) : defaultValue instanceof Double ? Double.valueOf(text) : text.replaceAll("^\"|\"$", "");
			value = (T) parsed;
		}

		@Override
		public T get() {
			return value;
		}
	}
}
