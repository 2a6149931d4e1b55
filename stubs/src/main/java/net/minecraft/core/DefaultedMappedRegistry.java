// Stand-in for Minecraft's net.minecraft.core.DefaultedMappedRegistry, not the real one: an id with no entry gives the default entry (air for items and blocks).
package net.minecraft.core;

import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedMappedRegistry<T> extends MappedRegistry<T> {
	private final ResourceLocation defaultKey;

	public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> vanillaFactory) {
		super(key, vanillaFactory);
		this.defaultKey = ResourceLocation.parse(defaultKey);
	}

	@Override
	public T getValue(ResourceLocation location) {
		T value = super.getValue(location);
		return value != null ? value : super.getValue(defaultKey);
	}
}
