// Stand-in for Minecraft's net.minecraft.core.component.DataComponents, not the real one.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;

public class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data");
	public static final DataComponentType<net.minecraft.world.item.component.ItemLore> LORE = register("lore");
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name");
	public static final DataComponentType<Component> ITEM_NAME = register("item_name");
	public static final DataComponentType<net.minecraft.world.item.Rarity> RARITY = register("rarity");
	public static final DataComponentType<net.minecraft.world.level.block.entity.BannerPatternLayers> BANNER_PATTERNS = register("banner_patterns");
	public static final DataComponentType<Integer> DAMAGE = register("damage");
	public static final DataComponentType<net.minecraft.world.item.component.ItemContainerContents> CONTAINER = register("container");
	public static final DataComponentType<net.minecraft.world.item.component.UseRemainder> USE_REMAINDER = register("use_remainder");
	public static final DataComponentType<net.minecraft.world.item.enchantment.ItemEnchantments> ENCHANTMENTS = register("enchantments");
	public static final DataComponentType<net.minecraft.world.item.enchantment.ItemEnchantments> STORED_ENCHANTMENTS = register("stored_enchantments");
	public static final DataComponentType<net.minecraft.world.item.component.Tool> TOOL = register("tool");

	private static <T> DataComponentType<T> register(String name) {
		// Each type here is built with no codec and no stream codec, so both getters give null,
		// unlike Minecraft, which gives each component its own codecs.
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(name), DataComponentType.<T>builder().build());
	}
}
