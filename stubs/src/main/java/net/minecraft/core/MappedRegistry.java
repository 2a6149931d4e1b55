// Stand-in for Minecraft's net.minecraft.core.MappedRegistry, not the real one.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A map from id to entry, in the order of registration. */
public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	/** Creates a plain vanilla entry on first lookup of a minecraft: id, for the registries that allow it. */
	private final Function<ResourceLocation, T> vanillaFactory;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this(key, null);
	}

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> vanillaFactory) {
		this.key = key;
		this.vanillaFactory = vanillaFactory;
	}

	public Holder.Reference<T> register(ResourceKey<T> key, T value) {
		if (byLocation.containsKey(key.location()))
			throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		byLocation.put(key.location(), holder);
		byValue.put(value, holder);
		return holder;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T getValue(ResourceLocation location) {
		return get(location).map(Holder.Reference::value).orElse(null);
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	@Override
	public synchronized Optional<Holder.Reference<T>> get(ResourceLocation location) {
		if (location == null)
			return Optional.empty();
		Holder.Reference<T> holder = byLocation.get(location);
		if (holder == null && vanillaFactory != null && location.getNamespace().equals("minecraft"))
			holder = register(ResourceKey.create(key, location), vanillaFactory.apply(location));
		return Optional.ofNullable(holder);
	}

	@Override
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
		return get(key.location());
	}

	@Override
	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	@Override
	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder != null ? holder : Holder.direct(value);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return byLocation.keySet();
	}

	@Override
	public boolean containsKey(ResourceLocation location) {
		return byLocation.containsKey(location);
	}

	@Override
	public int size() {
		return byLocation.size();
	}

	@Override
	public Stream<T> stream() {
		return byLocation.values().stream().map(Holder.Reference::value);
	}

	@Override
	public Stream<Holder.Reference<T>> listElements() {
		return byLocation.values().stream();
	}

	@Override
	public Iterator<T> iterator() {
		return stream().iterator();
	}
}
