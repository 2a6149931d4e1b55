// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries, not the real one.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
	/** Every static registry by its key, in the order the game fires their registration (vanilla order: fluids before blocks, entity types before items). */
	public static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRY = new LinkedHashMap<>();
	public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT, SoundEvent::createVariableRangeEvent);
	public static final Registry<Fluid> FLUID = create(Registries.FLUID, null);
	public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT, null);
	public static final Registry<Block> BLOCK = createDefaulted(Registries.BLOCK, "air");
	public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE, null);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = create(Registries.DATA_COMPONENT_TYPE, null);
	public static final Registry<Item> ITEM = createDefaulted(Registries.ITEM, "air");
	public static final Registry<Potion> POTION = create(Registries.POTION, null);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = create(Registries.PARTICLE_TYPE, location -> new SimpleParticleType(false));
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.BLOCK_ENTITY_TYPE, null);
	public static final Registry<MenuType<?>> MENU = create(Registries.MENU, null);
	public static final Registry<RecipeType<?>> RECIPE_TYPE = create(Registries.RECIPE_TYPE, null);
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create(Registries.RECIPE_SERIALIZER, null);
	public static final Registry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE, null);
	public static final Registry<Feature<?>> FEATURE = create(Registries.FEATURE, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB, null);

	private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> vanillaFactory) {
		MappedRegistry<T> registry = new MappedRegistry<>(key, vanillaFactory);
		// Minecraft keeps its root of registries as a registry itself; here it is a plain map,
		// filled as each static field initialises, so its order is the order of the fields.
		REGISTRY.put(key, registry);
		return registry;
	}

	/** Items and blocks are defaulted registries: an id with no entry gives the default entry. */
	private static <T> Registry<T> createDefaulted(ResourceKey<? extends Registry<T>> key, String defaultKey) {
		MappedRegistry<T> registry = new net.minecraft.core.DefaultedMappedRegistry<>(defaultKey, key, null);
		REGISTRY.put(key, registry);
		return registry;
	}
}
