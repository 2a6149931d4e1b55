// Stand-in for NeoForge's net.neoforged.neoforge.registries.NeoForgeRegistries, not the real one: each registry joins BuiltInRegistries.REGISTRY, so the game fires its RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Only the attachment-type and fluid-type registries exist here, put straight into
 * BuiltInRegistries.REGISTRY. NeoForge defines many more, such as the global loot modifier and
 * biome modifier serializer registries.
 */
public class NeoForgeRegistries {
	public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = create(Keys.ATTACHMENT_TYPES);
	public static final Registry<FluidType> FLUID_TYPES = createBefore(Keys.FLUID_TYPES, Registries.FLUID);

	private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		BuiltInRegistries.REGISTRY.put(key, registry);
		return registry;
	}

	/** Fires the new registry's RegisterEvent just before the given one's, as fluid types come before fluids. */
	private static <T> Registry<T> createBefore(ResourceKey<Registry<T>> key, ResourceKey<?> next) {
		Map<ResourceKey<?>, MappedRegistry<?>> later = new LinkedHashMap<>();
		for (Map.Entry<ResourceKey<?>, MappedRegistry<?>> e : BuiltInRegistries.REGISTRY.entrySet())
			if (!later.isEmpty() || e.getKey().equals(next))
				later.put(e.getKey(), e.getValue());
		later.keySet().forEach(BuiltInRegistries.REGISTRY::remove);
		Registry<T> registry = create(key);
		BuiltInRegistries.REGISTRY.putAll(later);
		return registry;
	}

	public static final class Keys {
		public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "fluid_type"));
		public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types"));
	}
}
