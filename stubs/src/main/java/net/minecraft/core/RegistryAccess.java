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
		if (registry == null)
			registry = dynamic.computeIfAbsent(key, k -> key.equals(Registries.DAMAGE_TYPE) ? new MappedRegistry<>((ResourceKey) key, id -> new DamageType(((net.minecraft.resources.ResourceLocation) id).getPath(), 0.1F)) : new MappedRegistry<>((ResourceKey) key));
		return (Registry<T>) registry;
	}
}
