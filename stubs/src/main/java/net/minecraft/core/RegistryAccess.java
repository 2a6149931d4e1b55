// Stand-in for Minecraft's net.minecraft.core.RegistryAccess, not the real one: the static registries, and the data-driven ones made on first lookup.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess implements HolderLookup.Provider {
	private final Map<ResourceKey<?>, MappedRegistry<?>> dynamic = new HashMap<>();

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		MappedRegistry<?> registry = BuiltInRegistries.REGISTRY.get(key);
		// Unlike Minecraft, whose lookupOrThrow throws for a registry it lacks, this stub makes an
		// empty registry for any unknown key and keeps it for later lookups.
		if (registry == null)
			registry = dynamic.computeIfAbsent(key, k -> key.equals(Registries.DAMAGE_TYPE) ? loadDamageTypes() : key.equals(Registries.ENCHANTMENT) ? enchantments() : key.equals(Registries.BANNER_PATTERN) ? bannerPatterns() : key.equals(Registries.STRUCTURE) ? structures() : new MappedRegistry<>((ResourceKey) key));
		return (Registry<T>) registry;
	}

	private static MappedRegistry<net.minecraft.world.item.enchantment.Enchantment> enchantments() {
		MappedRegistry<net.minecraft.world.item.enchantment.Enchantment> registry = new MappedRegistry<>(Registries.ENCHANTMENT);
		net.minecraft.world.item.enchantment.Enchantments.bootstrap(registry);
		return registry;
	}

	/** Vanilla banner patterns are made on first lookup of their id. */
	private static MappedRegistry<net.minecraft.world.level.block.entity.BannerPattern> bannerPatterns() {
		return new MappedRegistry<>(Registries.BANNER_PATTERN, id -> new net.minecraft.world.level.block.entity.BannerPattern(id, "block.minecraft.banner." + id.getPath()));
	}

	/** Vanilla structures are made on first lookup of their id; the data's own are the ones its structure tags list, as no structure files are read here. */
	private static MappedRegistry<net.minecraft.world.level.levelgen.structure.Structure> structures() {
		MappedRegistry<net.minecraft.world.level.levelgen.structure.Structure> registry = new MappedRegistry<>(Registries.STRUCTURE, id -> new net.minecraft.world.level.levelgen.structure.Structure() {
		});
		try {
			for (java.net.URL url : java.util.Collections.list(RegistryAccess.class.getClassLoader().getResources("data")))
				if (url.getProtocol().equals("file"))
					try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(java.nio.file.Path.of(url.toURI()))) {
						for (java.nio.file.Path file : files.filter(f -> f.toString().replace('\\', '/').contains("/tags/worldgen/structure/") && f.toString().endsWith(".json")).toList())
							for (com.google.gson.JsonElement value : com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(file)).getAsJsonObject().getAsJsonArray("values")) {
								String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
								if (!entry.startsWith("#") && registry.get(net.minecraft.resources.ResourceLocation.parse(entry)).isEmpty())
									registry.register(ResourceKey.create(Registries.STRUCTURE, net.minecraft.resources.ResourceLocation.parse(entry)), new net.minecraft.world.level.levelgen.structure.Structure() {
									});
							}
					}
		} catch (java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return registry;
	}

	/** Vanilla damage types are made on first lookup; the data packs' ones are read from data/<namespace>/damage_type/*.json on the classpath. */
	private static MappedRegistry<DamageType> loadDamageTypes() {
		// Vanilla damage types made here take their path as message id and exhaustion 0.1, whereas
		// the game's own vanilla types carry their own message ids, often camel-cased, and their
		// own exhaustion values.
		MappedRegistry<DamageType> registry = new MappedRegistry<>(Registries.DAMAGE_TYPE, id -> new DamageType(id.getPath(), 0.1F));
		try {
			for (java.net.URL url : java.util.Collections.list(RegistryAccess.class.getClassLoader().getResources("data")))
				if (url.getProtocol().equals("file"))
					try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(java.nio.file.Path.of(url.toURI()), 3)) {
						for (java.nio.file.Path file : files.filter(f -> f.getParent().getFileName().toString().equals("damage_type") && f.toString().endsWith(".json")).toList()) {
							com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(file)).getAsJsonObject();
							String name = file.getFileName().toString().replace(".json", "");
							registry.register(ResourceKey.create(Registries.DAMAGE_TYPE, net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(file.getParent().getParent().getFileName().toString(), name)), new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
						}
					}
		} catch (java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return registry;
	}
}
