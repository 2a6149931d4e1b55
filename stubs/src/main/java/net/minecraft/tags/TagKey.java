// Stand-in for Minecraft's net.minecraft.tags.TagKey, not the real one: a tag's entries are read from data/<namespace>/tags/<registry>/<name>.json on the class path.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> ENTRIES = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the entry of this id is in the tag, following "#" references to other tags. */
	public boolean contains(ResourceLocation id) {
		return entries(registry.location().getPath(), location).contains(id);
	}

	private static Set<ResourceLocation> entries(String registryPath, ResourceLocation tag) {
		String folder = registryPath;
		// Every matching file on the class path adds its values, and a "replace" flag is ignored,
		// unlike the game's tag loading, where replace set to true drops the entries of earlier
		// packs.
		return ENTRIES.computeIfAbsent(folder + " " + tag, k -> {
			Set<ResourceLocation> set = new HashSet<>();
			try {
				for (URL url : Collections.list(TagKey.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json")))
					try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
							String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
							if (entry.startsWith("#"))
								set.addAll(entries(folder, ResourceLocation.parse(entry.substring(1))));
							else
								set.add(ResourceLocation.parse(entry));
						}
					}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			return set;
		});
	}
}
