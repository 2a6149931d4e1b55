// Stand-in for Minecraft's net.minecraft.world.item.Items, not the real one: only the items that the mod names, and the block items of the vanilla blocks its trades name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Item properties are cut down here: the iron armour pieces and the trident get only a stack size
 * of one, with none of vanilla's durability, armour or attack values, and the water bucket has no
 * bucket as its crafting remainder, unlike the real item.
 */
public class Items {
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item AMETHYST_SHARD = register("amethyst_shard", new Item.Properties());
	public static final Item BLUE_BANNER = register("blue_banner", new Item.Properties().stacksTo(16).useBlockDescriptionPrefix());
	public static final Item BONE_MEAL = register("bone_meal", BoneMealItem::new, new Item.Properties());
	public static final Item BUCKET = register("bucket", new Item.Properties().stacksTo(16));
	public static final Item COAL = register("coal", new Item.Properties());
	public static final Item COPPER_BLOCK = registerBlock(Blocks.COPPER_BLOCK);
	public static final Item COPPER_INGOT = register("copper_ingot", new Item.Properties());
	public static final Item DIAMOND = register("diamond", new Item.Properties());
	public static final Item EMERALD = register("emerald", new Item.Properties());
	public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item.Properties());
	public static final Item EXPERIENCE_BOTTLE = register("experience_bottle", new Item.Properties());
	public static final Item GOLD_BLOCK = registerBlock(Blocks.GOLD_BLOCK);
	public static final Item GOLD_INGOT = register("gold_ingot", new Item.Properties());
	public static final Item IRON_BLOCK = registerBlock(Blocks.IRON_BLOCK);
	public static final Item IRON_BOOTS = register("iron_boots", new Item.Properties().stacksTo(1));
	public static final Item IRON_CHESTPLATE = register("iron_chestplate", new Item.Properties().stacksTo(1));
	public static final Item IRON_HELMET = register("iron_helmet", new Item.Properties().stacksTo(1));
	public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
	public static final Item IRON_LEGGINGS = register("iron_leggings", new Item.Properties().stacksTo(1));
	public static final Item LAPIS_LAZULI = register("lapis_lazuli", new Item.Properties());
	public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item.Properties());
	public static final Item RAW_COPPER = register("raw_copper", new Item.Properties());
	public static final Item RAW_GOLD = register("raw_gold", new Item.Properties());
	public static final Item RAW_IRON = register("raw_iron", new Item.Properties());
	public static final Item REDSTONE = register("redstone", new Item.Properties());
	public static final Item ROTTEN_FLESH = register("rotten_flesh", new Item.Properties());
	public static final Item SADDLE = register("saddle", new Item.Properties().stacksTo(1));
	public static final Item TRIDENT = register("trident", new Item.Properties().stacksTo(1));
	public static final Item WATER_BUCKET = register("water_bucket", new Item.Properties().stacksTo(1));

	/** A block's item, under the block's id. */
	public static Item registerBlock(Block block) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
		return Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties().useBlockDescriptionPrefix().setId(ResourceKey.create(Registries.ITEM, id))));
	}

	private static Item register(String name, Item.Properties properties) {
		return register(name, Item::new, properties);
	}

	private static Item register(String name, java.util.function.Function<Item.Properties, Item> factory, Item.Properties properties) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(properties.setId(ResourceKey.create(Registries.ITEM, id))));
	}
}
