// Stand-in for Minecraft's net.minecraft.server.ReloadableServerRegistries, not the real one: loot tables are read from the classpath on first lookup.
package net.minecraft.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class ReloadableServerRegistries {
	public static class Holder {
		private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

		public LootTable getLootTable(ResourceKey<LootTable> key) {
			return lootTables.computeIfAbsent(key, k -> {
				String path = "data/" + k.location().getNamespace() + "/loot_table/" + k.location().getPath() + ".json";
				try (InputStream in = ReloadableServerRegistries.class.getClassLoader().getResourceAsStream(path)) {
					return in == null ? LootTable.EMPTY : new LootTable(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("pools"));
				} catch (java.io.IOException e) {
					throw new java.io.UncheckedIOException(e);
				}
			});
		}
	}
}
