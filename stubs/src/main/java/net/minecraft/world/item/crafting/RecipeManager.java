// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeManager, not the real one: it reads every data/<namespace>/recipe/*.json on the class path whose type has a registered serializer.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Recipes are loaded lazily on the first recipeMap() call, straight from the class-path data
 * folders in path order, instead of in a resource reload. A file whose type has no registered
 * serializer is skipped silently, where vanilla logs an error, and an I/O failure throws.
 */
public class RecipeManager {
	private RecipeMap recipes;

	public RecipeMap recipeMap() {
		if (recipes == null)
			recipes = RecipeMap.create(load());
		return recipes;
	}

	private static List<RecipeHolder<?>> load() {
		List<RecipeHolder<?>> holders = new ArrayList<>();
		try {
			for (URL url : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar"))
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException e) {
					}
				Path data = Path.of(uri);
				try (Stream<Path> files = Files.walk(data)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
						Path rel = data.relativize(file);
						if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipe"))
							continue;
						String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/').replaceAll("\\.json$", "");
						try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
							JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
							RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(ResourceLocation.parse(json.get("type").getAsString()));
							if (serializer == null)
								continue;
							ResourceKey<Recipe<?>> id = ResourceKey.create(Registries.RECIPE, ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path));
							holders.add(new RecipeHolder<>(id, serializer.codec().decode(json)));
						}
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new RuntimeException("Failed to load recipes", e);
		}
		return holders;
	}
}
