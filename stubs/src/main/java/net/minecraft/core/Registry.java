// Stand-in for Minecraft's net.minecraft.core.Registry, not the real one.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends HolderLookup.RegistryLookup<T>, Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	@Nullable
	T getValue(@Nullable ResourceLocation location);

	@Nullable
	ResourceLocation getKey(T value);

	Optional<Holder.Reference<T>> get(ResourceLocation location);

	Optional<ResourceKey<T>> getResourceKey(T value);

	Holder<T> wrapAsHolder(T value);

	Set<ResourceLocation> keySet();

	boolean containsKey(ResourceLocation location);

	int size();

	Stream<T> stream();

	default Optional<T> getOptional(@Nullable ResourceLocation location) {
		return Optional.ofNullable(getValue(location));
	}

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation location, T value) {
		((MappedRegistry<V>) registry).register(ResourceKey.create(registry.key(), location), value);
		return value;
	}
}
