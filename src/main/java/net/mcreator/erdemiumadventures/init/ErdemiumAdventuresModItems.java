/*
 * Registers every item of the mod through one deferred register. Each constant is a holder whose
 * item is created from a factory taking Item.Properties, and only when the register fires. Two
 * register overloads cover factories with fresh or prepared properties, and block derives a
 * BlockItem from a block holder; all three end in REGISTRY.registerItem. The Properties objects
 * themselves are built while the class initializes. Two mod-bus handlers then attach a nine-slot
 * item handler to the backpack and, on the client only, register the compass's model property.
 */
package net.mcreator.erdemiumadventures.init;

import java.util.function.Function;

import net.mcreator.erdemiumadventures.item.AncientMazeListenerItem;
import net.mcreator.erdemiumadventures.item.ArrowShooterItem;
import net.mcreator.erdemiumadventures.item.BlueChipItem;
import net.mcreator.erdemiumadventures.item.BlueCrystalItem;
import net.mcreator.erdemiumadventures.item.CoinItem;
import net.mcreator.erdemiumadventures.item.CommandCrystalItem;
import net.mcreator.erdemiumadventures.item.CommonExchangeTokenItem;
import net.mcreator.erdemiumadventures.item.CommonUpgradeTokenFragmentItem;
import net.mcreator.erdemiumadventures.item.CommonUpgradeTokenItem;
import net.mcreator.erdemiumadventures.item.CooldownReducerPotionItem;
import net.mcreator.erdemiumadventures.item.DarkMaterialItem;
import net.mcreator.erdemiumadventures.item.DarkSteelIngotItem;
import net.mcreator.erdemiumadventures.item.DurationExtenderPotionItem;
import net.mcreator.erdemiumadventures.item.EmptyCupItem;
import net.mcreator.erdemiumadventures.item.EnemyPoisonerItem;
import net.mcreator.erdemiumadventures.item.EpicExchangeTokenItem;
import net.mcreator.erdemiumadventures.item.EpicUpgradeTokenFragmentItem;
import net.mcreator.erdemiumadventures.item.EpicUpgradeTokenItem;
import net.mcreator.erdemiumadventures.item.ErdemianVillagersSoulItem;
import net.mcreator.erdemiumadventures.item.ErdemiumAntifireArmorItem;
import net.mcreator.erdemiumadventures.item.ErdemiumAntifireNightVisionArmorItem;
import net.mcreator.erdemiumadventures.item.ErdemiumArmorItem;
import net.mcreator.erdemiumadventures.item.ErdemiumBackpackItem;
import net.mcreator.erdemiumadventures.item.ErdemiumNightVisionArmorItem;
import net.mcreator.erdemiumadventures.item.ErdemiumNuggetItem;
import net.mcreator.erdemiumadventures.item.ExtraJumpItem;
import net.mcreator.erdemiumadventures.item.FactoryKeyItem;
import net.mcreator.erdemiumadventures.item.FlashItem;
import net.mcreator.erdemiumadventures.item.FoodOnAStickItem;
import net.mcreator.erdemiumadventures.item.FreezeItem;
import net.mcreator.erdemiumadventures.item.GreatHasteItem;
import net.mcreator.erdemiumadventures.item.GreenChipItem;
import net.mcreator.erdemiumadventures.item.GreenGemItem;
import net.mcreator.erdemiumadventures.item.HarvestedTeaItem;
import net.mcreator.erdemiumadventures.item.HealItem;
import net.mcreator.erdemiumadventures.item.HealthCollectorItem;
import net.mcreator.erdemiumadventures.item.HeartOfFireItem;
import net.mcreator.erdemiumadventures.item.HeartStealerItem;
import net.mcreator.erdemiumadventures.item.HotErdemiumItem;
import net.mcreator.erdemiumadventures.item.IngotBannerPatternItem;
import net.mcreator.erdemiumadventures.item.InvisibilityCloakItem;
import net.mcreator.erdemiumadventures.item.InvisibilityCoreItem;
import net.mcreator.erdemiumadventures.item.LegendaryExchangeTokenItem;
import net.mcreator.erdemiumadventures.item.LegendaryUpgradeTokenFragmentItem;
import net.mcreator.erdemiumadventures.item.LegendaryUpgradeTokenItem;
import net.mcreator.erdemiumadventures.item.LemonIceCreamItem;
import net.mcreator.erdemiumadventures.item.LevitatorItem;
import net.mcreator.erdemiumadventures.item.LightningItem;
import net.mcreator.erdemiumadventures.item.MintItem;
import net.mcreator.erdemiumadventures.item.MusicalMayhemItem;
import net.mcreator.erdemiumadventures.item.OreDetectorItem;
import net.mcreator.erdemiumadventures.item.OriginCompassItem;
import net.mcreator.erdemiumadventures.item.OverheatedDiamondItem;
import net.mcreator.erdemiumadventures.item.OverheatedMaterialItem;
import net.mcreator.erdemiumadventures.item.PhotosynthesisItem;
import net.mcreator.erdemiumadventures.item.PocketFurnaceItem;
import net.mcreator.erdemiumadventures.item.PowerupUpgradePotionItem;
import net.mcreator.erdemiumadventures.item.ProfessionGemItem;
import net.mcreator.erdemiumadventures.item.RareExchangeTokenItem;
import net.mcreator.erdemiumadventures.item.RareUpgradeTokenFragmentItem;
import net.mcreator.erdemiumadventures.item.RareUpgradeTokenItem;
import net.mcreator.erdemiumadventures.item.RedChipItem;
import net.mcreator.erdemiumadventures.item.RichErdemiumIngotItem;
import net.mcreator.erdemiumadventures.item.RocketItem;
import net.mcreator.erdemiumadventures.item.RosehipItem;
import net.mcreator.erdemiumadventures.item.StressPushItem;
import net.mcreator.erdemiumadventures.item.TeaLeavesItem;
import net.mcreator.erdemiumadventures.item.TeaSeedsItem;
import net.mcreator.erdemiumadventures.item.TestItemItem;
import net.mcreator.erdemiumadventures.item.TntPlacerItem;
import net.mcreator.erdemiumadventures.item.TomatoSeedsItem;
import net.mcreator.erdemiumadventures.item.UnarmedItem;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.ComponentItemHandler;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every item of the mod, each under the lower-case form of its constant: the items with a class in
 * item/, plain items (food for food and cups, a stack of one for tools), a spawn egg for each mob
 * and a block item for each block the creative tabs list. Spawn eggs read their entity type and
 * block items their block when the item is made, so both registries must have fired first.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ErdemiumAdventuresModItems {
	/**
	 * Declared above every holder because each initializer calls a helper that reads it. Moved
	 * below them, it would still be null during class initialization, and the first registration
	 * would throw a NullPointerException. Its namespace is also the namespace of every item id
	 * made here, block items included.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("erdemium_adventures");
	/**
	 * The erdemium pickaxes' material: it mines what netherite mines, with the erdemium armor's
	 * enchantability.
	 */
	public static final ToolMaterial ERDEMIUM_TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2500, 10f, 4f, 28, TagKey.create(Registries.ITEM, ResourceLocation.parse("erdemium_adventures:erdemium_tool_repair_items")));
	/**
	 * ClassName::new matches Function<Item.Properties, ? extends Item>, so each item class
	 * referenced this way needs a constructor taking only Item.Properties. The shorter overload
	 * hands it a new Properties with nothing set.
	 */
	public static final DeferredItem<Item> ANCIENT_MAZE_LISTENER = register("ancient_maze_listener", AncientMazeListenerItem::new);
	public static final DeferredItem<Item> ARROW_SHOOTER = register("arrow_shooter", ArrowShooterItem::new);
	/**
	 * Written as a lambda rather than a prebuilt item, because calling BIG_FIGHTER.get() while
	 * this class loads would throw: the entity holder is not bound yet. Eggs exist for 25 of the
	 * 27 entity types; the launched rocket and the dropped piano have none.
	 */
	public static final DeferredItem<Item> BIG_FIGHTER_SPAWN_EGG = register("big_fighter_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.BIG_FIGHTER.get(), properties));
	public static final DeferredItem<Item> BLUE_CHIP = register("blue_chip", BlueChipItem::new);
	public static final DeferredItem<Item> BLUE_CRYSTAL = register("blue_crystal", BlueCrystalItem::new);
	/**
	 * Block items go through block, so each one's id comes from its block holder's path, and the
	 * constant's own name plays no part in it.
	 */
	public static final DeferredItem<Item> BOTTOMSTONE_ERDEMIUM_ORE = block(ErdemiumAdventuresModBlocks.BOTTOMSTONE_ERDEMIUM_ORE);
	public static final DeferredItem<Item> BOTTOMSTONE_RICH_ERDEMIUM_ORE = block(ErdemiumAdventuresModBlocks.BOTTOMSTONE_RICH_ERDEMIUM_ORE);
	/**
	 * Nutrition 2 fills one drumstick. Saturation gained is nutrition times modifier times two, so
	 * 2 × 0.3 × 2 = 1.2, capped at the new food level. Without alwaysEdible, it can't be eaten
	 * while the food bar is full at 20.
	 */
	public static final DeferredItem<Item> CABBAGE_SLICE = register("cabbage_slice", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build()));
	/**
	 * alwaysEdible lets the cup be consumed even with the food bar full. At food 20 and saturation
	 * 5, it leaves food at 20 and lifts saturation to 6.2.
	 */
	public static final DeferredItem<Item> CHAMOMILE_TEA_CUP = register("chamomile_tea_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	/**
	 * Each food line builds its own Properties and FoodProperties when the class loads; the item
	 * itself is made from them later, when the register fires.
	 */
	public static final DeferredItem<Item> CHEESE_SLICE = register("cheese_slice", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build()));
	public static final DeferredItem<Item> COBBLED_UNDERSLATE = block(ErdemiumAdventuresModBlocks.COBBLED_UNDERSLATE);
	public static final DeferredItem<Item> COIN = register("coin", CoinItem::new);
	public static final DeferredItem<Item> COMMAND_CRYSTAL = register("command_crystal", CommandCrystalItem::new);
	/**
	 * Exchange tokens, upgrade tokens and upgrade token fragments each have their own class, and
	 * the same trio repeats for rare, epic and legendary.
	 */
	public static final DeferredItem<Item> COMMON_EXCHANGE_TOKEN = register("common_exchange_token", CommonExchangeTokenItem::new);
	/**
	 * Constants run in ASCII order of their names, so TOKENITE sorts before TOKEN_BLOB because 'I'
	 * comes before '_'. The declaration order is the order in which holders are added to the
	 * register.
	 */
	public static final DeferredItem<Item> COMMON_TOKENITE_SPAWN_EGG = register("common_tokenite_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.COMMON_TOKENITE.get(), properties));
	public static final DeferredItem<Item> COMMON_TOKEN_BLOB_SPAWN_EGG = register("common_token_blob_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.COMMON_TOKEN_BLOB.get(), properties));
	public static final DeferredItem<Item> COMMON_UPGRADE_TOKEN = register("common_upgrade_token", CommonUpgradeTokenItem::new);
	public static final DeferredItem<Item> COMMON_UPGRADE_TOKEN_FRAGMENT = register("common_upgrade_token_fragment", CommonUpgradeTokenFragmentItem::new);
	public static final DeferredItem<Item> COMPUTER = block(ErdemiumAdventuresModBlocks.COMPUTER);
	public static final DeferredItem<Item> COOLDOWN_REDUCER_POTION = register("cooldown_reducer_potion", CooldownReducerPotionItem::new);
	public static final DeferredItem<Item> CRACKED_ERDEMIUM_BRICKS = block(ErdemiumAdventuresModBlocks.CRACKED_ERDEMIUM_BRICKS);
	public static final DeferredItem<Item> CRACKED_ERDEMIUM_BRICKS_SLAB = block(ErdemiumAdventuresModBlocks.CRACKED_ERDEMIUM_BRICKS_SLAB);
	public static final DeferredItem<Item> CRACKED_ERDEMIUM_BRICKS_STAIRS = block(ErdemiumAdventuresModBlocks.CRACKED_ERDEMIUM_BRICKS_STAIRS);
	/**
	 * The item id is read from the block holder at this line, so whatever path that block is
	 * registered under becomes this item's path as well.
	 */
	public static final DeferredItem<Item> CRACKED_ERDEMIUM_BRICKS_WALLS = block(ErdemiumAdventuresModBlocks.CRACKED_ERDEMIUM_BRICKS_WALLS);
	public static final DeferredItem<Item> DARK_MATERIAL = register("dark_material", DarkMaterialItem::new);
	public static final DeferredItem<Item> DARK_ROBOT_SPAWN_EGG = register("dark_robot_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.DARK_ROBOT.get(), properties));
	public static final DeferredItem<Item> DARK_STEEL_BRICKS = block(ErdemiumAdventuresModBlocks.DARK_STEEL_BRICKS);
	public static final DeferredItem<Item> DARK_STEEL_BRICKS_SLAB = block(ErdemiumAdventuresModBlocks.DARK_STEEL_BRICKS_SLAB);
	public static final DeferredItem<Item> DARK_STEEL_BRICKS_STAIRS = block(ErdemiumAdventuresModBlocks.DARK_STEEL_BRICKS_STAIRS);
	public static final DeferredItem<Item> DARK_STEEL_BRICKS_WALL = block(ErdemiumAdventuresModBlocks.DARK_STEEL_BRICKS_WALL);
	public static final DeferredItem<Item> DARK_STEEL_INGOT = register("dark_steel_ingot", DarkSteelIngotItem::new);
	public static final DeferredItem<Item> DARK_WIZARD_SPAWN_EGG = register("dark_wizard_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.DARK_WIZARD.get(), properties));
	public static final DeferredItem<Item> DEAD_GRASS = block(ErdemiumAdventuresModBlocks.DEAD_GRASS);
	public static final DeferredItem<Item> DEAD_HANGING_ROOTS = block(ErdemiumAdventuresModBlocks.DEAD_HANGING_ROOTS);
	public static final DeferredItem<Item> DEEPSLATE_OXIDIZED_ERDEMIUM_ORE = block(ErdemiumAdventuresModBlocks.DEEPSLATE_OXIDIZED_ERDEMIUM_ORE);
	/**
	 * One item per stack instead of the default 64; no other property is set on it here.
	 */
	public static final DeferredItem<Item> DIAMOND_KNIFE = register("diamond_knife", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> DIMGARD_SPAWN_EGG = register("dimgard_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.DIMGARD.get(), properties));
	public static final DeferredItem<Item> DIRTIFIED_ERDEMIA_STONE = block(ErdemiumAdventuresModBlocks.DIRTIFIED_ERDEMIA_STONE);
	public static final DeferredItem<Item> DURATION_EXTENDER_POTION = register("duration_extender_potion", DurationExtenderPotionItem::new);
	public static final DeferredItem<Item> ELECTROLYZER = block(ErdemiumAdventuresModBlocks.ELECTROLYZER);
	/**
	 * The empty cup has its own class, while the filled cups below are plain Items given food
	 * properties.
	 */
	public static final DeferredItem<Item> EMPTY_CUP = register("empty_cup", EmptyCupItem::new);
	/**
	 * Four nutrition is two drumsticks, and 4 × 1.2 × 2 = 9.6 saturation. From food 14 and
	 * saturation 2, it ends at food 18 and saturation 11.6, below the cap of 18.
	 */
	public static final DeferredItem<Item> ENCHANTED_ERDEMIUM_APPLE = register("enchanted_erdemium_apple", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2f).alwaysEdible().build()));
	public static final DeferredItem<Item> ENEMY_POISONER = register("enemy_poisoner", EnemyPoisonerItem::new);
	public static final DeferredItem<Item> EPIC_EXCHANGE_TOKEN = register("epic_exchange_token", EpicExchangeTokenItem::new);
	public static final DeferredItem<Item> EPIC_TOKENITE_SPAWN_EGG = register("epic_tokenite_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.EPIC_TOKENITE.get(), properties));
	public static final DeferredItem<Item> EPIC_TOKEN_BLOB_SPAWN_EGG = register("epic_token_blob_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.EPIC_TOKEN_BLOB.get(), properties));
	public static final DeferredItem<Item> EPIC_UPGRADE_TOKEN = register("epic_upgrade_token", EpicUpgradeTokenItem::new);
	public static final DeferredItem<Item> EPIC_UPGRADE_TOKEN_FRAGMENT = register("epic_upgrade_token_fragment", EpicUpgradeTokenFragmentItem::new);
	public static final DeferredItem<Item> ERDEMIAN_VILLAGERS_SOUL = register("erdemian_villagers_soul", ErdemianVillagersSoulItem::new);
	public static final DeferredItem<Item> ERDEMIAN_VILLAGER_CORPSE = block(ErdemiumAdventuresModBlocks.ERDEMIAN_VILLAGER_CORPSE);
	public static final DeferredItem<Item> ERDEMIAN_VILLAGER_SPAWN_EGG = register("erdemian_villager_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.ERDEMIAN_VILLAGER.get(), properties));
	public static final DeferredItem<Item> ERDEMIAN_VILLAGER_STATUE = block(ErdemiumAdventuresModBlocks.ERDEMIAN_VILLAGER_STATUE);
	public static final DeferredItem<Item> ERDEMIA_BOTTOMCOBBLESTONE = block(ErdemiumAdventuresModBlocks.ERDEMIA_BOTTOMCOBBLESTONE);
	public static final DeferredItem<Item> ERDEMIA_BOTTOMSTONE = block(ErdemiumAdventuresModBlocks.ERDEMIA_BOTTOMSTONE);
	public static final DeferredItem<Item> ERDEMIA_COBBLESTONE = block(ErdemiumAdventuresModBlocks.ERDEMIA_COBBLESTONE);
	public static final DeferredItem<Item> ERDEMIA_COMPOSTED_STONE = block(ErdemiumAdventuresModBlocks.ERDEMIA_COMPOSTED_STONE);
	public static final DeferredItem<Item> ERDEMIA_COMPOSTED_TOPSTONE = block(ErdemiumAdventuresModBlocks.ERDEMIA_COMPOSTED_TOPSTONE);
	public static final DeferredItem<Item> ERDEMIA_COW_SPAWN_EGG = register("erdemia_cow_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.ERDEMIA_COW.get(), properties));
	/**
	 * Each building-block family, such as the dry mud bricks, gets one block item per shape: full
	 * block, slab, stairs and wall.
	 */
	public static final DeferredItem<Item> ERDEMIA_DRY_MUD = block(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD);
	public static final DeferredItem<Item> ERDEMIA_DRY_MUD_BRICKS = block(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD_BRICKS);
	public static final DeferredItem<Item> ERDEMIA_DRY_MUD_BRICKS_SLAB = block(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD_BRICKS_SLAB);
	public static final DeferredItem<Item> ERDEMIA_DRY_MUD_BRICKS_STAIRS = block(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD_BRICKS_STAIRS);
	public static final DeferredItem<Item> ERDEMIA_DRY_MUD_BRICKS_WALL = block(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD_BRICKS_WALL);
	public static final DeferredItem<Item> ERDEMIA_GRASS = block(ErdemiumAdventuresModBlocks.ERDEMIA_GRASS);
	public static final DeferredItem<Item> ERDEMIA_MUD = block(ErdemiumAdventuresModBlocks.ERDEMIA_MUD);
	public static final DeferredItem<Item> ERDEMIA_PIG_SPAWN_EGG = register("erdemia_pig_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.ERDEMIA_PIG.get(), properties));
	/**
	 * The erdemia wood set has button, door, fence, fence gate, pressure plate, slab, stairs and
	 * trapdoor items. The lemon and linden tree sets below have no door or trapdoor item.
	 */
	public static final DeferredItem<Item> ERDEMIA_PLANKS = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS);
	public static final DeferredItem<Item> ERDEMIA_PLANKS_BUTTON = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_BUTTON);
	public static final DeferredItem<Item> ERDEMIA_PLANKS_DOOR = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_DOOR);
	public static final DeferredItem<Item> ERDEMIA_PLANKS_FENCE = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_FENCE);
	public static final DeferredItem<Item> ERDEMIA_PLANKS_FENCE_GATE = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_FENCE_GATE);
	public static final DeferredItem<Item> ERDEMIA_PLANKS_PRESSURE_PLATE = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_PRESSURE_PLATE);
	public static final DeferredItem<Item> ERDEMIA_PLANKS_SLAB = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_SLAB);
	public static final DeferredItem<Item> ERDEMIA_PLANKS_STAIRS = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_STAIRS);
	public static final DeferredItem<Item> ERDEMIA_PLANKS_TRAPDOOR = block(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_TRAPDOOR);
	public static final DeferredItem<Item> ERDEMIA_PORTAL_FRAME = block(ErdemiumAdventuresModBlocks.ERDEMIA_PORTAL_FRAME);
	// Durability as flint and steel has; each ignition costs one point.
	public static final DeferredItem<Item> ERDEMIA_PORTAL_IGNITER = register("erdemia_portal_igniter", Item::new, new Item.Properties().durability(64));
	public static final DeferredItem<Item> ERDEMIA_STONE = block(ErdemiumAdventuresModBlocks.ERDEMIA_STONE);
	public static final DeferredItem<Item> ERDEMIA_STONE_PATH = block(ErdemiumAdventuresModBlocks.ERDEMIA_STONE_PATH);
	public static final DeferredItem<Item> ERDEMIA_TOPSTONE = block(ErdemiumAdventuresModBlocks.ERDEMIA_TOPSTONE);
	public static final DeferredItem<Item> ERDEMIA_TREE_LEAVES = block(ErdemiumAdventuresModBlocks.ERDEMIA_TREE_LEAVES);
	public static final DeferredItem<Item> ERDEMIA_TREE_LOG = block(ErdemiumAdventuresModBlocks.ERDEMIA_TREE_LOG);
	public static final DeferredItem<Item> ERDEMIA_TREE_SAPLING = block(ErdemiumAdventuresModBlocks.ERDEMIA_TREE_SAPLING);
	public static final DeferredItem<Item> ERDEMIA_TREE_WOOD = block(ErdemiumAdventuresModBlocks.ERDEMIA_TREE_WOOD);
	public static final DeferredItem<Item> ERDEMIA_VOLCANIC_ROCK = block(ErdemiumAdventuresModBlocks.ERDEMIA_VOLCANIC_ROCK);
	public static final DeferredItem<Item> ERDEMISHENS_SOLDIER_SPAWN_EGG = register("erdemishens_soldier_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.ERDEMISHENS_SOLDIER.get(), properties));
	public static final DeferredItem<Item> ERDEMISHEN_SPAWN_EGG = register("erdemishen_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.ERDEMISHEN.get(), properties));
	/**
	 * Each armor class holds one nested class per slot, built from the Properties passed in; this
	 * set registers all four pieces.
	 */
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_ARMOR_BOOTS = register("erdemium_antifire_armor_boots", ErdemiumAntifireArmorItem.Boots::new);
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_ARMOR_CHESTPLATE = register("erdemium_antifire_armor_chestplate", ErdemiumAntifireArmorItem.Chestplate::new);
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_ARMOR_HELMET = register("erdemium_antifire_armor_helmet", ErdemiumAntifireArmorItem.Helmet::new);
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_ARMOR_LEGGINGS = register("erdemium_antifire_armor_leggings", ErdemiumAntifireArmorItem.Leggings::new);
	/**
	 * fireResistant lets the dropped item survive fire and lava, and stacksTo(1) keeps it one to a
	 * stack. The other antifire tools below use the same pair.
	 */
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_AXE = register("erdemium_antifire_axe", Item::new, new Item.Properties().stacksTo(1).fireResistant());
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_HOE = register("erdemium_antifire_hoe", Item::new, new Item.Properties().stacksTo(1).fireResistant());
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_KNIFE = register("erdemium_antifire_knife", Item::new, new Item.Properties().stacksTo(1).fireResistant());
	/**
	 * The night-vision variants register a helmet only, both here and in the plain
	 * ERDEMIUM_NIGHT_VISION_ARMOR_HELMET.
	 */
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_NIGHT_VISION_ARMOR_HELMET = register("erdemium_antifire_night_vision_armor_helmet", ErdemiumAntifireNightVisionArmorItem.Helmet::new);
	/**
	 * pickaxe applies ERDEMIUM_TOOL_MATERIAL with 1 extra damage and -2.8 speed. The shown attack
	 * damage is 1 base + 4 from the material + 1 = 6, and the attack speed is 4 - 2.8 = 1.2. It
	 * also sets 2500 durability and a mining speed of 10 on pickaxe-mineable blocks, and blocks in
	 * the material's incorrect tag drop nothing. The material is read while the class initializes,
	 * so it must stay declared above this line.
	 */
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_PICKAXE = register("erdemium_antifire_pickaxe", Item::new, new Item.Properties().stacksTo(1).pickaxe(ERDEMIUM_TOOL_MATERIAL, 1f, -2.8f).fireResistant());
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_SHOVEL = register("erdemium_antifire_shovel", Item::new, new Item.Properties().stacksTo(1).fireResistant());
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_SWORD = register("erdemium_antifire_sword", Item::new, new Item.Properties().stacksTo(1).fireResistant());
	public static final DeferredItem<Item> ERDEMIUM_ANTIFIRE_TABLE = block(ErdemiumAdventuresModBlocks.ERDEMIUM_ANTIFIRE_TABLE);
	/**
	 * 4 nutrition and 9.6 saturation before the cap. alwaysEdible lets it be eaten at food 20,
	 * where only saturation rises.
	 */
	public static final DeferredItem<Item> ERDEMIUM_APPLE = register("erdemium_apple", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2f).alwaysEdible().build()));
	/**
	 * The plain armor set comes from ErdemiumArmorItem's nested slot classes; the slot each piece
	 * fills is decided in those classes, not here.
	 */
	public static final DeferredItem<Item> ERDEMIUM_ARMOR_BOOTS = register("erdemium_armor_boots", ErdemiumArmorItem.Boots::new);
	public static final DeferredItem<Item> ERDEMIUM_ARMOR_CHESTPLATE = register("erdemium_armor_chestplate", ErdemiumArmorItem.Chestplate::new);
	public static final DeferredItem<Item> ERDEMIUM_ARMOR_HELMET = register("erdemium_armor_helmet", ErdemiumArmorItem.Helmet::new);
	public static final DeferredItem<Item> ERDEMIUM_ARMOR_LEGGINGS = register("erdemium_armor_leggings", ErdemiumArmorItem.Leggings::new);
	public static final DeferredItem<Item> ERDEMIUM_AXE = register("erdemium_axe", Item::new, new Item.Properties().stacksTo(1));
	/**
	 * A stack shares its data components, so two stacked backpacks would share one set of nine
	 * slots; stacksTo(1) keeps each backpack separate. The item handler is attached in
	 * registerCapabilities.
	 */
	public static final DeferredItem<Item> ERDEMIUM_BACKPACK = register("erdemium_backpack", ErdemiumBackpackItem::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> ERDEMIUM_BLOCK = block(ErdemiumAdventuresModBlocks.ERDEMIUM_BLOCK);
	public static final DeferredItem<Item> ERDEMIUM_BOW = register("erdemium_bow", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> ERDEMIUM_BRICKS = block(ErdemiumAdventuresModBlocks.ERDEMIUM_BRICKS);
	public static final DeferredItem<Item> ERDEMIUM_BRICKS_SLAB = block(ErdemiumAdventuresModBlocks.ERDEMIUM_BRICKS_SLAB);
	public static final DeferredItem<Item> ERDEMIUM_BRICKS_STAIRS = block(ErdemiumAdventuresModBlocks.ERDEMIUM_BRICKS_STAIRS);
	public static final DeferredItem<Item> ERDEMIUM_BRICKS_WALL = block(ErdemiumAdventuresModBlocks.ERDEMIUM_BRICKS_WALL);
	public static final DeferredItem<Item> ERDEMIUM_BUFFER = block(ErdemiumAdventuresModBlocks.ERDEMIUM_BUFFER);
	public static final DeferredItem<Item> ERDEMIUM_GOLEM_SPAWN_EGG = register("erdemium_golem_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.ERDEMIUM_GOLEM.get(), properties));
	public static final DeferredItem<Item> ERDEMIUM_HOE = register("erdemium_hoe", Item::new, new Item.Properties().stacksTo(1));
	/**
	 * Built with the shorter overload, so it gets a new, empty Properties: the default stack size
	 * of 64 and nothing else.
	 */
	public static final DeferredItem<Item> ERDEMIUM_INGOT = register("erdemium_ingot", Item::new);
	public static final DeferredItem<Item> ERDEMIUM_KETTLE = block(ErdemiumAdventuresModBlocks.ERDEMIUM_KETTLE);
	public static final DeferredItem<Item> ERDEMIUM_KNIFE = register("erdemium_knife", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> ERDEMIUM_LUCKY_BLOCK = block(ErdemiumAdventuresModBlocks.ERDEMIUM_LUCKY_BLOCK);
	public static final DeferredItem<Item> ERDEMIUM_NIGHT_VISION_ARMOR_HELMET = register("erdemium_night_vision_armor_helmet", ErdemiumNightVisionArmorItem.Helmet::new);
	public static final DeferredItem<Item> ERDEMIUM_NUGGET = register("erdemium_nugget", ErdemiumNuggetItem::new);
	public static final DeferredItem<Item> ERDEMIUM_ORE = block(ErdemiumAdventuresModBlocks.ERDEMIUM_ORE);
	/**
	 * Same material and numbers as the antifire pickaxe, 6 attack damage and 1.2 speed, but
	 * without fireResistant, so a dropped one burns in fire or lava.
	 */
	public static final DeferredItem<Item> ERDEMIUM_PICKAXE = register("erdemium_pickaxe", Item::new, new Item.Properties().stacksTo(1).pickaxe(ERDEMIUM_TOOL_MATERIAL, 1f, -2.8f));
	public static final DeferredItem<Item> ERDEMIUM_SHOVEL = register("erdemium_shovel", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> ERDEMIUM_SKELETON_SPAWN_EGG = register("erdemium_skeleton_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.ERDEMIUM_SKELETON.get(), properties));
	public static final DeferredItem<Item> ERDEMIUM_SWORD = register("erdemium_sword", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> EXTRA_JUMP = register("extra_jump", ExtraJumpItem::new);
	public static final DeferredItem<Item> FACTORY_KEY = register("factory_key", FactoryKeyItem::new);
	public static final DeferredItem<Item> FLASH = register("flash", FlashItem::new);
	public static final DeferredItem<Item> FOOD_ON_A_STICK = register("food_on_a_stick", FoodOnAStickItem::new);
	public static final DeferredItem<Item> FREEZE = register("freeze", FreezeItem::new);
	public static final DeferredItem<Item> GOLDEN_KNIFE = register("golden_knife", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> GRASSIFIED_ERDEMIA_TOPSTONE = block(ErdemiumAdventuresModBlocks.GRASSIFIED_ERDEMIA_TOPSTONE);
	public static final DeferredItem<Item> GREAT_HASTE = register("great_haste", GreatHasteItem::new);
	public static final DeferredItem<Item> GREEN_CHIP = register("green_chip", GreenChipItem::new);
	public static final DeferredItem<Item> GREEN_GEM = register("green_gem", GreenGemItem::new);
	/**
	 * Like the other tea cups, it gives 2 nutrition and 1.2 saturation and can be consumed at any
	 * food level. From food 19 it reaches 20, since the food bar stops at 20.
	 */
	public static final DeferredItem<Item> GREEN_TEA_CUP = register("green_tea_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	/**
	 * Eight nutrition is four drumsticks, and 8 × 0.8 × 2 = 12.8 saturation. From food 10 and
	 * saturation 0, it ends at food 18 and saturation 12.8. From food 2, the saturation stops at
	 * the new food level of 10.
	 */
	public static final DeferredItem<Item> HAMBURGER = register("hamburger", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build()));
	public static final DeferredItem<Item> HARVESTED_TEA = register("harvested_tea", HarvestedTeaItem::new);
	public static final DeferredItem<Item> HEAL = register("heal", HealItem::new);
	public static final DeferredItem<Item> HEALTH_COLLECTOR = register("health_collector", HealthCollectorItem::new);
	public static final DeferredItem<Item> HEART_OF_FIRE = register("heart_of_fire", HeartOfFireItem::new);
	public static final DeferredItem<Item> HEART_STEALER = register("heart_stealer", HeartStealerItem::new);
	/**
	 * HotErdemiumFluid's properties name this holder as their bucket and read it lazily, so the
	 * fluid reaches this item only after registration. A renamed constant must be renamed there
	 * too.
	 */
	public static final DeferredItem<Item> HOT_ERDEMIUM_BUCKET = register("hot_erdemium_bucket", HotErdemiumItem::new);
	/**
	 * 2 × 0.2 × 2 gives 0.8 saturation for 2 nutrition, less than the 1.2 of the 2-nutrition cups.
	 */
	public static final DeferredItem<Item> ICE_CREAM_CONE = register("ice_cream_cone", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).build()));
	public static final DeferredItem<Item> INFECTED_ERDEMIAN_VILLAGER_SPAWN_EGG = register("infected_erdemian_villager_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.INFECTED_ERDEMIAN_VILLAGER.get(), properties));
	public static final DeferredItem<Item> INGOT_BANNER_PATTERN = register("ingot_banner_pattern", IngotBannerPatternItem::new);
	public static final DeferredItem<Item> INVISIBILITY_CLOAK = register("invisibility_cloak", InvisibilityCloakItem::new);
	public static final DeferredItem<Item> INVISIBILITY_CORE = register("invisibility_core", InvisibilityCoreItem::new);
	public static final DeferredItem<Item> IRON_KNIFE = register("iron_knife", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> LED = block(ErdemiumAdventuresModBlocks.LED);
	public static final DeferredItem<Item> LEGENDARY_EXCHANGE_TOKEN = register("legendary_exchange_token", LegendaryExchangeTokenItem::new);
	public static final DeferredItem<Item> LEGENDARY_TOKENITE_SPAWN_EGG = register("legendary_tokenite_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.LEGENDARY_TOKENITE.get(), properties));
	public static final DeferredItem<Item> LEGENDARY_TOKEN_BLOB_SPAWN_EGG = register("legendary_token_blob_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.LEGENDARY_TOKEN_BLOB.get(), properties));
	public static final DeferredItem<Item> LEGENDARY_UPGRADE_TOKEN = register("legendary_upgrade_token", LegendaryUpgradeTokenItem::new);
	public static final DeferredItem<Item> LEGENDARY_UPGRADE_TOKEN_FRAGMENT = register("legendary_upgrade_token_fragment", LegendaryUpgradeTokenFragmentItem::new);
	/**
	 * Shares the tea cups' values. At food 20 it raises only saturation, by 1.2, up to the cap of
	 * 20.
	 */
	public static final DeferredItem<Item> LEMONADE_CUP = register("lemonade_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	public static final DeferredItem<Item> LEMON_ICE_CREAM = register("lemon_ice_cream", LemonIceCreamItem::new);
	/**
	 * One nutrition, half a drumstick; 1 × 0.3 × 2 = 0.6 saturation. It is not always edible, so a
	 * full food bar refuses it.
	 */
	public static final DeferredItem<Item> LEMON_SLICE = register("lemon_slice", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.3f).build()));
	public static final DeferredItem<Item> LEMON_TEA_CUP = register("lemon_tea_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	/**
	 * The lemon and linden tree sets mirror each other: button, fence, fence gate, leaves, log,
	 * planks, pressure plate, sapling, slab, stairs and wood.
	 */
	public static final DeferredItem<Item> LEMON_TREE_BUTTON = block(ErdemiumAdventuresModBlocks.LEMON_TREE_BUTTON);
	public static final DeferredItem<Item> LEMON_TREE_FENCE = block(ErdemiumAdventuresModBlocks.LEMON_TREE_FENCE);
	public static final DeferredItem<Item> LEMON_TREE_FENCE_GATE = block(ErdemiumAdventuresModBlocks.LEMON_TREE_FENCE_GATE);
	public static final DeferredItem<Item> LEMON_TREE_LEAVES = block(ErdemiumAdventuresModBlocks.LEMON_TREE_LEAVES);
	public static final DeferredItem<Item> LEMON_TREE_LOG = block(ErdemiumAdventuresModBlocks.LEMON_TREE_LOG);
	public static final DeferredItem<Item> LEMON_TREE_PLANKS = block(ErdemiumAdventuresModBlocks.LEMON_TREE_PLANKS);
	public static final DeferredItem<Item> LEMON_TREE_PRESSURE_PLATE = block(ErdemiumAdventuresModBlocks.LEMON_TREE_PRESSURE_PLATE);
	public static final DeferredItem<Item> LEMON_TREE_SAPLING = block(ErdemiumAdventuresModBlocks.LEMON_TREE_SAPLING);
	public static final DeferredItem<Item> LEMON_TREE_SLAB = block(ErdemiumAdventuresModBlocks.LEMON_TREE_SLAB);
	public static final DeferredItem<Item> LEMON_TREE_STAIRS = block(ErdemiumAdventuresModBlocks.LEMON_TREE_STAIRS);
	public static final DeferredItem<Item> LEMON_TREE_WOOD = block(ErdemiumAdventuresModBlocks.LEMON_TREE_WOOD);
	public static final DeferredItem<Item> LEVITATOR = register("levitator", LevitatorItem::new);
	public static final DeferredItem<Item> LIGHTIUM_BULB = block(ErdemiumAdventuresModBlocks.LIGHTIUM_BULB);
	public static final DeferredItem<Item> LIGHTNING = register("lightning", LightningItem::new);
	public static final DeferredItem<Item> LIGHT_FLOWER = block(ErdemiumAdventuresModBlocks.LIGHT_FLOWER);
	public static final DeferredItem<Item> LINDEN_FLOWER = block(ErdemiumAdventuresModBlocks.LINDEN_FLOWER);
	public static final DeferredItem<Item> LINDEN_TEA_CUP = register("linden_tea_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	public static final DeferredItem<Item> LINDEN_TREE_BUTTON = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_BUTTON);
	public static final DeferredItem<Item> LINDEN_TREE_FENCE = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_FENCE);
	public static final DeferredItem<Item> LINDEN_TREE_FENCE_GATE = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_FENCE_GATE);
	public static final DeferredItem<Item> LINDEN_TREE_LEAVES = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_LEAVES);
	public static final DeferredItem<Item> LINDEN_TREE_LOG = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_LOG);
	public static final DeferredItem<Item> LINDEN_TREE_PLANKS = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_PLANKS);
	public static final DeferredItem<Item> LINDEN_TREE_PRESSURE_PLATE = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_PRESSURE_PLATE);
	public static final DeferredItem<Item> LINDEN_TREE_SAPLING = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_SAPLING);
	public static final DeferredItem<Item> LINDEN_TREE_SLAB = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_SLAB);
	public static final DeferredItem<Item> LINDEN_TREE_STAIRS = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_STAIRS);
	public static final DeferredItem<Item> LINDEN_TREE_WOOD = block(ErdemiumAdventuresModBlocks.LINDEN_TREE_WOOD);
	public static final DeferredItem<Item> MAGIC_BLOCK = block(ErdemiumAdventuresModBlocks.MAGIC_BLOCK);
	public static final DeferredItem<Item> MEDIUM_FIGHTER_SPAWN_EGG = register("medium_fighter_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.MEDIUM_FIGHTER.get(), properties));
	public static final DeferredItem<Item> MINT = register("mint", MintItem::new);
	public static final DeferredItem<Item> MOSSY_ERDEMIA_DRY_MUD_BRICKS = block(ErdemiumAdventuresModBlocks.MOSSY_ERDEMIA_DRY_MUD_BRICKS);
	public static final DeferredItem<Item> MOSSY_ERDEMIA_DRY_MUD_BRICKS_SLAB = block(ErdemiumAdventuresModBlocks.MOSSY_ERDEMIA_DRY_MUD_BRICKS_SLAB);
	public static final DeferredItem<Item> MOSSY_ERDEMIA_DRY_MUD_BRICKS_STAIRS = block(ErdemiumAdventuresModBlocks.MOSSY_ERDEMIA_DRY_MUD_BRICKS_STAIRS);
	public static final DeferredItem<Item> MOSSY_ERDEMIA_DRY_MUD_BRICKS_WALL = block(ErdemiumAdventuresModBlocks.MOSSY_ERDEMIA_DRY_MUD_BRICKS_WALL);
	public static final DeferredItem<Item> MUSICAL_MAYHEM = register("musical_mayhem", MusicalMayhemItem::new);
	public static final DeferredItem<Item> MUSIC_DISC_ERDEMISHEN = register("music_disc_erdemishen", Item::new, new Item.Properties().stacksTo(1));
	/**
	 * The only knife other than the erdemium antifire one to have fireResistant, so of the two it
	 * is the only one made of a vanilla material that survives lava when dropped.
	 */
	public static final DeferredItem<Item> NETHERITE_KNIFE = register("netherite_knife", Item::new, new Item.Properties().stacksTo(1).fireResistant());
	public static final DeferredItem<Item> ORE_DETECTOR = register("ore_detector", OreDetectorItem::new);
	/**
	 * The compass's model reads DirectionProperty through the codec that the client handler below
	 * registers under origin_compass/direction.
	 */
	public static final DeferredItem<Item> ORIGIN_COMPASS = register("origin_compass", OriginCompassItem::new);
	public static final DeferredItem<Item> OVERHEATED_DIAMOND = register("overheated_diamond", OverheatedDiamondItem::new);
	public static final DeferredItem<Item> OVERHEATED_ERDEMIA_VOLCANIC_ROCK = block(ErdemiumAdventuresModBlocks.OVERHEATED_ERDEMIA_VOLCANIC_ROCK);
	public static final DeferredItem<Item> OVERHEATED_MATERIAL = register("overheated_material", OverheatedMaterialItem::new);
	public static final DeferredItem<Item> OVERHEATED_VOLCANIC_BRICKS = block(ErdemiumAdventuresModBlocks.OVERHEATED_VOLCANIC_BRICKS);
	public static final DeferredItem<Item> OVERHEATED_VOLCANIC_BRICKS_SLAB = block(ErdemiumAdventuresModBlocks.OVERHEATED_VOLCANIC_BRICKS_SLAB);
	public static final DeferredItem<Item> OVERHEATED_VOLCANIC_BRICKS_STAIRS = block(ErdemiumAdventuresModBlocks.OVERHEATED_VOLCANIC_BRICKS_STAIRS);
	public static final DeferredItem<Item> OVERHEATED_VOLCANIC_BRICKS_WALL = block(ErdemiumAdventuresModBlocks.OVERHEATED_VOLCANIC_BRICKS_WALL);
	public static final DeferredItem<Item> OXIDIZED_ERDEMIUM_INGOT = register("oxidized_erdemium_ingot", Item::new);
	public static final DeferredItem<Item> OXIDIZED_ERDEMIUM_ORE = block(ErdemiumAdventuresModBlocks.OXIDIZED_ERDEMIUM_ORE);
	/**
	 * Saturation builds on what is already there: at food 18 and saturation 17, one cup gives food
	 * 20 and saturation 18.2.
	 */
	public static final DeferredItem<Item> PEPPERMINT_TEA_CUP = register("peppermint_tea_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	public static final DeferredItem<Item> PHOTOSYNTHESIS = register("photosynthesis", PhotosynthesisItem::new);
	public static final DeferredItem<Item> PIANO_BOSS_SPAWN_EGG = register("piano_boss_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.PIANO_BOSS.get(), properties));
	public static final DeferredItem<Item> POCKET_FURNACE = register("pocket_furnace", PocketFurnaceItem::new);
	public static final DeferredItem<Item> POWERUP_FACTORY = block(ErdemiumAdventuresModBlocks.POWERUP_FACTORY);
	public static final DeferredItem<Item> POWERUP_TABLE = block(ErdemiumAdventuresModBlocks.POWERUP_TABLE);
	public static final DeferredItem<Item> POWERUP_UPGRADE_POTION = register("powerup_upgrade_potion", PowerupUpgradePotionItem::new);
	public static final DeferredItem<Item> PROFESSION_GEM = register("profession_gem", ProfessionGemItem::new);
	public static final DeferredItem<Item> RARE_EXCHANGE_TOKEN = register("rare_exchange_token", RareExchangeTokenItem::new);
	public static final DeferredItem<Item> RARE_TOKENITE_SPAWN_EGG = register("rare_tokenite_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.RARE_TOKENITE.get(), properties));
	public static final DeferredItem<Item> RARE_TOKEN_BLOB_SPAWN_EGG = register("rare_token_blob_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.RARE_TOKEN_BLOB.get(), properties));
	public static final DeferredItem<Item> RARE_UPGRADE_TOKEN = register("rare_upgrade_token", RareUpgradeTokenItem::new);
	public static final DeferredItem<Item> RARE_UPGRADE_TOKEN_FRAGMENT = register("rare_upgrade_token_fragment", RareUpgradeTokenFragmentItem::new);
	public static final DeferredItem<Item> RED_CHIP = register("red_chip", RedChipItem::new);
	public static final DeferredItem<Item> REINFORCED_ERDEMIA_DRY_MUD_BRICKS = block(ErdemiumAdventuresModBlocks.REINFORCED_ERDEMIA_DRY_MUD_BRICKS);
	public static final DeferredItem<Item> REINFORCED_ERDEMIA_DRY_MUD_BRICKS_SLAB = block(ErdemiumAdventuresModBlocks.REINFORCED_ERDEMIA_DRY_MUD_BRICKS_SLAB);
	public static final DeferredItem<Item> REINFORCED_ERDEMIA_DRY_MUD_BRICKS_STAIRS = block(ErdemiumAdventuresModBlocks.REINFORCED_ERDEMIA_DRY_MUD_BRICKS_STAIRS);
	public static final DeferredItem<Item> REINFORCED_ERDEMIA_DRY_MUD_BRICKS_WALL = block(ErdemiumAdventuresModBlocks.REINFORCED_ERDEMIA_DRY_MUD_BRICKS_WALL);
	public static final DeferredItem<Item> REINFORCED_STUDDED_BRICKS = block(ErdemiumAdventuresModBlocks.REINFORCED_STUDDED_BRICKS);
	public static final DeferredItem<Item> RICH_ERDEMIUM_INGOT = register("rich_erdemium_ingot", RichErdemiumIngotItem::new);
	public static final DeferredItem<Item> RICH_ERDEMIUM_ORE = block(ErdemiumAdventuresModBlocks.RICH_ERDEMIUM_ORE);
	public static final DeferredItem<Item> ROCKET = register("rocket", RocketItem::new);
	public static final DeferredItem<Item> ROSEHIP = register("rosehip", RosehipItem::new);
	/**
	 * Saturation can't pass the food level. At food 20 and saturation 19.5, a cup leaves
	 * saturation at 20, not 20.7.
	 */
	public static final DeferredItem<Item> ROSEHIP_TEA_CUP = register("rosehip_tea_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	public static final DeferredItem<Item> SMALL_FIGHTER_SPAWN_EGG = register("small_fighter_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.SMALL_FIGHTER.get(), properties));
	public static final DeferredItem<Item> STONE_KNIFE = register("stone_knife", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> STRESS_PUSH = register("stress_push", StressPushItem::new);
	public static final DeferredItem<Item> STRIPPED_ERDEMIA_TREE_LOG = block(ErdemiumAdventuresModBlocks.STRIPPED_ERDEMIA_TREE_LOG);
	public static final DeferredItem<Item> STRIPPED_ERDEMIA_TREE_WOOD = block(ErdemiumAdventuresModBlocks.STRIPPED_ERDEMIA_TREE_WOOD);
	/**
	 * Two cups in a row from food 16 reach 18 and then 20, each adding 1.2 saturation while it
	 * stays under the food level.
	 */
	public static final DeferredItem<Item> TEA_CUP = register("tea_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	public static final DeferredItem<Item> TEA_LEAVES = register("tea_leaves", TeaLeavesItem::new);
	public static final DeferredItem<Item> TEA_PLANT = block(ErdemiumAdventuresModBlocks.TEA_PLANT);
	public static final DeferredItem<Item> TEA_SEEDS = register("tea_seeds", TeaSeedsItem::new);
	public static final DeferredItem<Item> TEST_ITEM = register("test_item", TestItemItem::new);
	public static final DeferredItem<Item> THIEF_SPAWN_EGG = register("thief_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.THIEF.get(), properties));
	public static final DeferredItem<Item> TNT_PLACER = register("tnt_placer", TntPlacerItem::new);
	/**
	 * 3 nutrition and 3 × 0.3 × 2 = 1.8 saturation; it is not always edible.
	 */
	public static final DeferredItem<Item> TOMATO = register("tomato", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f).build()));
	public static final DeferredItem<Item> TOMATO_PLANT = block(ErdemiumAdventuresModBlocks.TOMATO_PLANT);
	public static final DeferredItem<Item> TOMATO_SEEDS = register("tomato_seeds", TomatoSeedsItem::new);
	/**
	 * A slice gives 1 nutrition and 0.6 saturation, a third of the 1.8 that a whole tomato gives.
	 */
	public static final DeferredItem<Item> TOMATO_SLICE = register("tomato_slice", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.3f).build()));
	public static final DeferredItem<Item> UNARMED = register("unarmed", UnarmedItem::new);
	public static final DeferredItem<Item> UNDERSLATE = block(ErdemiumAdventuresModBlocks.UNDERSLATE);
	public static final DeferredItem<Item> UNDERSLATE_ERDEMIUM_ORE = block(ErdemiumAdventuresModBlocks.UNDERSLATE_ERDEMIUM_ORE);
	public static final DeferredItem<Item> UNDERSLATE_RICH_ERDEMIUM_ORE = block(ErdemiumAdventuresModBlocks.UNDERSLATE_RICH_ERDEMIUM_ORE);
	/**
	 * Same 2 and 0.3 as the cups, so 1.2 saturation, and it can be consumed at full hunger.
	 */
	public static final DeferredItem<Item> VALUABLE_MILK = register("valuable_milk", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	/**
	 * With this egg, each of the 25 types that get attributes in ErdemiumAdventuresModEntities has
	 * one.
	 */
	public static final DeferredItem<Item> WALKING_BLOCK_SPAWN_EGG = register("walking_block_spawn_egg", properties -> new SpawnEggItem(ErdemiumAdventuresModEntities.WALKING_BLOCK.get(), properties));
	/**
	 * One per stack, like the knives and the erdemium tools.
	 */
	public static final DeferredItem<Item> WARRIORS_SWORD = register("warriors_sword", Item::new, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> WATER_CUP = register("water_cup", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	public static final DeferredItem<Item> WEATHERED_ERDEMIA_PORTAL_FRAME = block(ErdemiumAdventuresModBlocks.WEATHERED_ERDEMIA_PORTAL_FRAME);
	public static final DeferredItem<Item> WITHERED_TREE_LOG = block(ErdemiumAdventuresModBlocks.WITHERED_TREE_LOG);
	public static final DeferredItem<Item> WOODEN_KNIFE = register("wooden_knife", Item::new, new Item.Properties().stacksTo(1));

	/**
	 * Each call makes its own Properties, which registerItem stamps with this item's id before
	 * passing it to the factory.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * For items whose Properties are prepared at the declaration, such as food values or stack
	 * size. That object is built once at class load and passed on unchanged apart from the id.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier, Item.Properties properties) {
		return REGISTRY.registerItem(name, supplier, properties);
	}

	/**
	 * The block item shares its block's id and, through useBlockDescriptionPrefix, its block's name.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// block.get() runs inside the factory, when items are built, and blocks are registered
		// before items, so the block is bound by then. The item's namespace is always this
		// register's, whatever namespace the block holder has; only the path is copied.
		return REGISTRY.registerItem(block.getId().getPath(), properties -> new BlockItem(block.get(), properties.useBlockDescriptionPrefix()), new Item.Properties());
	}

	/**
	 * The backpack keeps its nine slots in its container component.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each lookup builds a new ComponentItemHandler over the queried stack, so no handler
		// state outlives the call, and inserts and extracts are written back into that stack's
		// container component. The context argument is ignored, and ERDEMIUM_BACKPACK.get() runs
		// at event time, after items exist.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new ComponentItemHandler(stack, DataComponents.CONTAINER, 9), ERDEMIUM_BACKPACK.get());
	}

	/**
	 * The compass's model picks its needle frame from this property, so it must be known before
	 * item models load.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		/**
		 * Subscribed only on the client dist, so the client-only event type is loaded there alone.
		 */
		@SubscribeEvent
		public static void registerItemModelProperties(RegisterRangeSelectItemModelPropertyEvent event) {
			// The id must match the property type named in the compass's item model; MAP_CODEC
			// lets the model loader decode that property's settings from JSON.
			event.register(ResourceLocation.parse("erdemium_adventures:origin_compass/direction"), OriginCompassItem.DirectionProperty.MAP_CODEC);
		}
	}
}
