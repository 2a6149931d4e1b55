// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments, not the real one: only the enchantments that the mod names, made in the world's registry on first lookup.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Enchantments {
	public static final ResourceKey<Enchantment> FORTUNE = key("fortune");
	public static final ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch");
	public static final ResourceKey<Enchantment> FROST_WALKER = key("frost_walker");

	private static ResourceKey<Enchantment> key(String name) {
		return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
	}

	private static TagKey<net.minecraft.world.item.Item> tag(String name) {
		return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
	}

	/**
	 * In Minecraft, bootstrap takes a BootstrapContext and registers full data-driven definitions,
	 * while this one puts three entries straight into a MappedRegistry.
	 */
	public static void bootstrap(MappedRegistry<Enchantment> registry) {
		registry.register(FORTUNE, new Enchantment(Component.translatable("enchantment.minecraft.fortune"), 3, tag("enchantable/mining_loot")));
		registry.register(SILK_TOUCH, new Enchantment(Component.translatable("enchantment.minecraft.silk_touch"), 1, tag("enchantable/mining_loot")));
		registry.register(FROST_WALKER, new Enchantment(Component.translatable("enchantment.minecraft.frost_walker"), 2, tag("enchantable/foot_armor")));
	}
}
