// Stand-in for Minecraft's net.minecraft.core.Holder, not the real one.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceLocation location) {
		return unwrapKey().map(k -> k.location().equals(location)).orElse(false);
	}

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(k -> k == key).orElse(false);
	}

	default boolean is(TagKey<T> tag) {
		return unwrapKey().map(k -> tag.contains(k.location())).orElse(false);
	}

	/** The tags that hold this entry: each tag file of its registry in the class path's data folders that lists it. */
	default java.util.stream.Stream<TagKey<T>> tags() {
		if (unwrapKey().isEmpty())
			return java.util.stream.Stream.empty();
		ResourceKey<T> key = unwrapKey().get();
		java.util.List<TagKey<T>> tags = new java.util.ArrayList<>();
		try {
			for (java.net.URL url : java.util.Collections.list(Holder.class.getClassLoader().getResources("data")))
				if (url.getProtocol().equals("file"))
					try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(java.nio.file.Path.of(url.toURI()))) {
						for (java.nio.file.Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
							String[] parts = java.nio.file.Path.of(url.toURI()).relativize(file).toString().replace('\\', '/').split("/", 4);
							String folder = key.registry().getPath();
							if (parts.length == 4 && parts[1].equals("tags") && parts[3].startsWith(folder + "/")) {
								TagKey<T> tag = TagKey.create(key.registryKey(), ResourceLocation.fromNamespaceAndPath(parts[0], parts[3].substring(folder.length() + 1, parts[3].length() - 5)));
								if (tag.contains(key.location()))
									tags.add(tag);
							}
						}
					}
		} catch (java.io.IOException | java.net.URISyntaxException e) {
			throw new RuntimeException(e);
		}
		return tags.stream();
	}

	default String getRegisteredName() {
		return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]");
	}

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.empty();
		}
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Holder<?> h && h.value() == value;
		}

		/** The key's hash, as a DeferredHolder of the same entry has, so either finds the other in a map (as for effects). */
		@Override
		public int hashCode() {
			return key.hashCode();
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
