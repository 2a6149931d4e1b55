// Stand-in for Minecraft's net.minecraft.locale.Language, not the real one: it reads every assets/*/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null) {
			// Minecraft's own fallback instance loads only the minecraft namespace's file; this
			// one merges every namespace found, and a key present in several files keeps the last
			// value read.
			instance = new Language();
			try {
				// every namespace folder under assets/ on the class path, as resource packs are read
				for (URL assets : Collections.list(Language.class.getClassLoader().getResources("assets")))
					try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.list(java.nio.file.Path.of(assets.toURI()))) {
						for (java.nio.file.Path lang : files.map(namespace -> namespace.resolve("lang/en_us.json")).filter(java.nio.file.Files::isRegularFile).toList())
							try (InputStreamReader reader = new InputStreamReader(java.nio.file.Files.newInputStream(lang), StandardCharsets.UTF_8)) {
								JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
								for (Map.Entry<String, JsonElement> e : json.entrySet())
									instance.entries.put(e.getKey(), e.getValue().getAsString());
							}
					}
			} catch (IOException | java.net.URISyntaxException e) {
				throw new RuntimeException(e);
			}
		}
		return instance;
	}

	public String getOrDefault(String key) {
		return entries.getOrDefault(key, key);
	}

	public boolean has(String key) {
		return entries.containsKey(key);
	}
}
