/*
 * Declares six creative-menu tabs in the erdemium_adventures namespace and fills each with entries
 * from ErdemiumAdventuresModItems and ErdemiumAdventuresModBlocks. Every tab is a DeferredHolder
 * obtained from the single REGISTRY, so nothing is built when the class loads. Each builder
 * supplier runs when the creative-tab registry is populated. Each icon and displayItems callback
 * runs later still, when the game draws the icon or builds the tab contents. The tabs are chained
 * with withTabsBefore so they appear in declaration order: a general tab, a powerups tab, then one
 * tab per tier from common to legendary. Inside each callback, the order of accept calls is
 * exactly the slot order players see.
 */
package net.mcreator.erdemiumadventures.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All members are static, so the class serves as a holder of registration fields rather than as an
 * object to create.
 */
public class ErdemiumAdventuresModTabs {
	/**
	 * Every tab below is registered through this one register, so this namespace sets each tab id
	 * to erdemium_adventures:<name>, for example erdemium_adventures:erdemium_common_powerups_tab.
	 * Under DeferredRegister rules, entries come into being only once REGISTRY is registered on
	 * the mod event bus. Until the registry has bound a holder, get() on it fails.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "erdemium_adventures");
	/**
	 * This is the main tab, with id erdemium_adventures:erdemium_adventures. The title is a
	 * translation key, so a language file must define
	 * item_group.erdemium_adventures.erdemium_adventures, or the raw key is shown as the tab name.
	 * The icon is given as a supplier, so ERDEMIUM_INGOT is looked up only when the icon is first
	 * needed.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ERDEMIUM_ADVENTURES = REGISTRY.register("erdemium_adventures",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.erdemium_adventures.erdemium_adventures")).icon(() -> new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_INGOT.get()))
					.displayItems((parameters, tabData) -> {
						// The callback makes 221 accept calls. In the nine-column creative grid
						// these fill 24 full rows plus five slots of a 25th row (24 × 9 = 216, and
						// 221 − 216 = 5). These 25 spawn eggs take slots 1 to 25: two full rows
						// and seven slots of the third. Each get() is resolved only when the
						// contents are built, so an entry for an unregistered item fails at that
						// point rather than at class load.
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIAN_VILLAGER_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.INFECTED_ERDEMIAN_VILLAGER_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.SMALL_FIGHTER_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.MEDIUM_FIGHTER_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.BIG_FIGHTER_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.DARK_WIZARD_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.DIMGARD_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMISHEN_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIA_COW_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIA_PIG_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMISHENS_SOLDIER_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.PIANO_BOSS_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.COMMON_TOKEN_BLOB_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.RARE_TOKEN_BLOB_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.EPIC_TOKEN_BLOB_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.LEGENDARY_TOKEN_BLOB_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.COMMON_TOKENITE_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.RARE_TOKENITE_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.EPIC_TOKENITE_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.LEGENDARY_TOKENITE_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.THIEF_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_SKELETON_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.DARK_ROBOT_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_GOLEM_SPAWN_EGG.get());
						tabData.accept(ErdemiumAdventuresModItems.WALKING_BLOCK_SPAWN_EGG.get());
						// Erdemium materials begin at slot 26, the eighth column of row three. A
						// block holder yields a Block, and asItem() turns it into the item that
						// stands for it in inventories, which is what the tab lists.
						tabData.accept(ErdemiumAdventuresModBlocks.OXIDIZED_ERDEMIUM_ORE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.DEEPSLATE_OXIDIZED_ERDEMIUM_ORE.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.OXIDIZED_ERDEMIUM_INGOT.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_INGOT.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_NUGGET.get());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_BLOCK.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_APPLE.get());
						tabData.accept(ErdemiumAdventuresModItems.ENCHANTED_ERDEMIUM_APPLE.get());
						// Slots 34 to 43 hold the plain gear in this order: helmet, chestplate,
						// leggings, boots, night-vision helmet, sword, axe, pickaxe, shovel, hoe.
						// The antifire run at slots 44 to 53 repeats that order exactly, so
						// editing one set without the other makes the two runs stop matching.
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_HELMET.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_CHESTPLATE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_LEGGINGS.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ARMOR_BOOTS.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_NIGHT_VISION_ARMOR_HELMET.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_SWORD.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_AXE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_PICKAXE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_SHOVEL.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_HOE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_HELMET.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_CHESTPLATE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_LEGGINGS.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_ARMOR_BOOTS.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_NIGHT_VISION_ARMOR_HELMET.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_SWORD.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_AXE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_PICKAXE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_SHOVEL.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_HOE.get());
						// The bow at slot 54 closes row six (6 × 9 = 54). The warriors sword and
						// the backpack then open row seven, so the lucky block and building blocks
						// start at slot 57, in column three.
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_BOW.get());
						tabData.accept(ErdemiumAdventuresModItems.WARRIORS_SWORD.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_BACKPACK.get());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_LUCKY_BLOCK.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.REINFORCED_STUDDED_BRICKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_TOPSTONE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_VOLCANIC_ROCK.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.OVERHEATED_ERDEMIA_VOLCANIC_ROCK.get().asItem());
						// OVERHEATED_MATERIAL and OVERHEATED_DIAMOND are listed again in the
						// powerups tab. Listing an item in more than one tab is allowed. Adding
						// the same item twice inside one tab's callback makes the game throw an
						// IllegalStateException when it builds that tab.
						tabData.accept(ErdemiumAdventuresModItems.OVERHEATED_MATERIAL.get());
						tabData.accept(ErdemiumAdventuresModItems.OVERHEATED_DIAMOND.get());
						tabData.accept(ErdemiumAdventuresModBlocks.OVERHEATED_VOLCANIC_BRICKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.OVERHEATED_VOLCANIC_BRICKS_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.OVERHEATED_VOLCANIC_BRICKS_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.OVERHEATED_VOLCANIC_BRICKS_WALL.get().asItem());
						// The factory block at slot 68 is followed directly by FACTORY_KEY at slot
						// 69, so the two sit side by side in columns five and six of row eight.
						tabData.accept(ErdemiumAdventuresModBlocks.POWERUP_FACTORY.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.FACTORY_KEY.get());
						// Slots 70 to 83 mix stone, cobblestone, ore and rich ore blocks.
						// RICH_ERDEMIUM_INGOT lands at slot 76, among the blocks, because list
						// order alone decides placement and nothing sorts entries by kind.
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_STONE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_ORE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_COBBLESTONE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.RICH_ERDEMIUM_ORE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.BOTTOMSTONE_RICH_ERDEMIUM_ORE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.UNDERSLATE_RICH_ERDEMIUM_ORE.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.RICH_ERDEMIUM_INGOT.get());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_STONE_PATH.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_BOTTOMSTONE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.BOTTOMSTONE_ERDEMIUM_ORE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_BOTTOMCOBBLESTONE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.UNDERSLATE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.UNDERSLATE_ERDEMIUM_ORE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.COBBLED_UNDERSLATE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.DEAD_GRASS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.DEAD_HANGING_ROOTS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.WITHERED_TREE_LOG.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.GRASSIFIED_ERDEMIA_TOPSTONE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.DIRTIFIED_ERDEMIA_STONE.get().asItem());
						// MAGIC_BLOCK sits at slot 89. It is followed by the dark steel ingot and
						// four dark steel brick shapes at slots 90 to 94, in the order block,
						// slab, stairs, wall. The brick families further down use the same
						// four-step order.
						tabData.accept(ErdemiumAdventuresModBlocks.MAGIC_BLOCK.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.DARK_STEEL_INGOT.get());
						tabData.accept(ErdemiumAdventuresModBlocks.DARK_STEEL_BRICKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.DARK_STEEL_BRICKS_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.DARK_STEEL_BRICKS_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.DARK_STEEL_BRICKS_WALL.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_GRASS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LIGHT_FLOWER.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LIGHTIUM_BULB.get().asItem());
						// This run covers slots 98 to 113. It starts with two composted blocks,
						// then mud and dry mud. Three brick families of four entries each follow:
						// plain, mossy and reinforced, each as block, slab, stairs, wall (3 × 4 =
						// 12 entries).
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_COMPOSTED_TOPSTONE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_COMPOSTED_STONE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_MUD.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD_BRICKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD_BRICKS_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD_BRICKS_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_DRY_MUD_BRICKS_WALL.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.MOSSY_ERDEMIA_DRY_MUD_BRICKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.MOSSY_ERDEMIA_DRY_MUD_BRICKS_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.MOSSY_ERDEMIA_DRY_MUD_BRICKS_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.MOSSY_ERDEMIA_DRY_MUD_BRICKS_WALL.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.REINFORCED_ERDEMIA_DRY_MUD_BRICKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.REINFORCED_ERDEMIA_DRY_MUD_BRICKS_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.REINFORCED_ERDEMIA_DRY_MUD_BRICKS_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.REINFORCED_ERDEMIA_DRY_MUD_BRICKS_WALL.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_BRICKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_BRICKS_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_BRICKS_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_BRICKS_WALL.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.CRACKED_ERDEMIUM_BRICKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.CRACKED_ERDEMIUM_BRICKS_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.CRACKED_ERDEMIUM_BRICKS_STAIRS.get().asItem());
						// This field name ends in WALLS while its siblings end in WALL. It must
						// match the field exactly as declared in ErdemiumAdventuresModBlocks, so
						// renaming only one side breaks compilation.
						tabData.accept(ErdemiumAdventuresModBlocks.CRACKED_ERDEMIUM_BRICKS_WALLS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIAN_VILLAGER_CORPSE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIAN_VILLAGER_STATUE.get().asItem());
						// The Erdemia tree family fills slots 124 to 138, 15 entries in all. It
						// runs sapling, leaves, log, stripped log, wood, stripped wood and planks,
						// then eight plank shapes ending with the button.
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_TREE_SAPLING.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_TREE_LEAVES.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_TREE_LOG.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.STRIPPED_ERDEMIA_TREE_LOG.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_TREE_WOOD.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.STRIPPED_ERDEMIA_TREE_WOOD.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_FENCE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_FENCE_GATE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_TRAPDOOR.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_DOOR.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_PRESSURE_PLATE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PLANKS_BUTTON.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.MUSIC_DISC_ERDEMISHEN.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIA_PORTAL_IGNITER.get());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIA_PORTAL_FRAME.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.WEATHERED_ERDEMIA_PORTAL_FRAME.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ELECTROLYZER.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_BUFFER.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.POWERUP_TABLE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_ANTIFIRE_TABLE.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.INGOT_BANNER_PATTERN.get());
						tabData.accept(ErdemiumAdventuresModItems.PROFESSION_GEM.get());
						tabData.accept(ErdemiumAdventuresModItems.RED_CHIP.get());
						tabData.accept(ErdemiumAdventuresModItems.GREEN_CHIP.get());
						tabData.accept(ErdemiumAdventuresModItems.BLUE_CHIP.get());
						tabData.accept(ErdemiumAdventuresModBlocks.LED.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.COMPUTER.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.DARK_MATERIAL.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIAN_VILLAGERS_SOUL.get());
						tabData.accept(ErdemiumAdventuresModItems.GREEN_GEM.get());
						tabData.accept(ErdemiumAdventuresModItems.INVISIBILITY_CLOAK.get());
						tabData.accept(ErdemiumAdventuresModItems.INVISIBILITY_CORE.get());
						tabData.accept(ErdemiumAdventuresModItems.ANCIENT_MAZE_LISTENER.get());
						tabData.accept(ErdemiumAdventuresModItems.COIN.get());
						tabData.accept(ErdemiumAdventuresModItems.BLUE_CRYSTAL.get());
						tabData.accept(ErdemiumAdventuresModItems.VALUABLE_MILK.get());
						tabData.accept(ErdemiumAdventuresModItems.HOT_ERDEMIUM_BUCKET.get());
						// The kettle at slot 164 comes just before the tea chain, which runs
						// seeds, the plant block, leaves, then harvested tea at slot 168.
						tabData.accept(ErdemiumAdventuresModBlocks.ERDEMIUM_KETTLE.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.TEA_SEEDS.get());
						tabData.accept(ErdemiumAdventuresModBlocks.TEA_PLANT.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.TEA_LEAVES.get());
						tabData.accept(ErdemiumAdventuresModItems.HARVESTED_TEA.get());
						// Linden occupies slots 169 to 179 in this order: sapling, log, wood,
						// planks, leaves, stairs, slab, fence, fence gate, pressure plate, button.
						// This is three shapes fewer than the Erdemia planks family, which also
						// has a trapdoor and a door. The linden flower then takes slot 180.
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_SAPLING.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_LOG.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_WOOD.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_PLANKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_LEAVES.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_FENCE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_FENCE_GATE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_PRESSURE_PLATE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_TREE_BUTTON.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LINDEN_FLOWER.get().asItem());
						// Slot 181 is the first column of row 21 (20 × 9 = 180). The linden flower
						// therefore ends row 20 exactly, and the lemon family starts a fresh row.
						// Lemon repeats linden's eleven-entry order through slot 191, then adds
						// its slice at slot 192.
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_SAPLING.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_LOG.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_WOOD.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_PLANKS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_LEAVES.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_STAIRS.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_SLAB.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_FENCE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_FENCE_GATE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_PRESSURE_PLATE.get().asItem());
						tabData.accept(ErdemiumAdventuresModBlocks.LEMON_TREE_BUTTON.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.LEMON_SLICE.get());
						// The ten cup entries run from EMPTY_CUP at slot 193 to LEMONADE_CUP at
						// slot 202. ROSEHIP and MINT follow at slots 203 and 204, and the tomato
						// chain continues through slot 208.
						tabData.accept(ErdemiumAdventuresModItems.EMPTY_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.WATER_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.TEA_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.LINDEN_TEA_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.GREEN_TEA_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.LEMON_TEA_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.PEPPERMINT_TEA_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.CHAMOMILE_TEA_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.ROSEHIP_TEA_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.LEMONADE_CUP.get());
						tabData.accept(ErdemiumAdventuresModItems.ROSEHIP.get());
						tabData.accept(ErdemiumAdventuresModItems.MINT.get());
						tabData.accept(ErdemiumAdventuresModItems.TOMATO_SEEDS.get());
						tabData.accept(ErdemiumAdventuresModBlocks.TOMATO_PLANT.get().asItem());
						tabData.accept(ErdemiumAdventuresModItems.TOMATO.get());
						tabData.accept(ErdemiumAdventuresModItems.TOMATO_SLICE.get());
						// Knives take slots 209 to 216, starting in the second column of row 24
						// (23 × 9 = 207, so slot 208 opens that row). They run from wooden to
						// netherite, followed by the two erdemium variants.
						tabData.accept(ErdemiumAdventuresModItems.WOODEN_KNIFE.get());
						tabData.accept(ErdemiumAdventuresModItems.STONE_KNIFE.get());
						tabData.accept(ErdemiumAdventuresModItems.IRON_KNIFE.get());
						tabData.accept(ErdemiumAdventuresModItems.GOLDEN_KNIFE.get());
						tabData.accept(ErdemiumAdventuresModItems.DIAMOND_KNIFE.get());
						tabData.accept(ErdemiumAdventuresModItems.NETHERITE_KNIFE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_KNIFE.get());
						tabData.accept(ErdemiumAdventuresModItems.ERDEMIUM_ANTIFIRE_KNIFE.get());
						tabData.accept(ErdemiumAdventuresModItems.CHEESE_SLICE.get());
						tabData.accept(ErdemiumAdventuresModItems.CABBAGE_SLICE.get());
						tabData.accept(ErdemiumAdventuresModItems.HAMBURGER.get());
						tabData.accept(ErdemiumAdventuresModItems.ICE_CREAM_CONE.get());
						// LEMON_ICE_CREAM is the last of the 221 entries, at slot 221 in the fifth
						// column of row 25. A line appended after it would land at slot 222, in
						// column six.
						tabData.accept(ErdemiumAdventuresModItems.LEMON_ICE_CREAM.get());
					}).build());
	/**
	 * This is the powerups tab, with id erdemium_adventures:erdemium_powerups_tab. Its icon passes
	 * the POWERUP_TABLE block straight to ItemStack, which accepts any ItemLike. withTabsBefore
	 * reads the main tab's id from its holder. That id is fixed when register is called, so
	 * reading it inside this supplier does not depend on the main tab having been built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ERDEMIUM_POWERUPS_TAB = REGISTRY.register("erdemium_powerups_tab", () -> CreativeModeTab.builder()
			.title(Component.translatable("item_group.erdemium_adventures.erdemium_powerups_tab")).icon(() -> new ItemStack(ErdemiumAdventuresModBlocks.POWERUP_TABLE.get())).displayItems((parameters, tabData) -> {
				// This tab's 18 entries gather the table, the two overheated items, every tier's
				// fragment, upgrade token and exchange token, and three potions. Each token here
				// is also listed in its tier tab below, which is allowed because the duplicate
				// check applies only within one tab.
				tabData.accept(ErdemiumAdventuresModBlocks.POWERUP_TABLE.get().asItem());
				tabData.accept(ErdemiumAdventuresModItems.OVERHEATED_MATERIAL.get());
				tabData.accept(ErdemiumAdventuresModItems.OVERHEATED_DIAMOND.get());
				tabData.accept(ErdemiumAdventuresModItems.COMMON_UPGRADE_TOKEN_FRAGMENT.get());
				tabData.accept(ErdemiumAdventuresModItems.RARE_UPGRADE_TOKEN_FRAGMENT.get());
				tabData.accept(ErdemiumAdventuresModItems.EPIC_UPGRADE_TOKEN_FRAGMENT.get());
				tabData.accept(ErdemiumAdventuresModItems.LEGENDARY_UPGRADE_TOKEN_FRAGMENT.get());
				tabData.accept(ErdemiumAdventuresModItems.COMMON_UPGRADE_TOKEN.get());
				tabData.accept(ErdemiumAdventuresModItems.RARE_UPGRADE_TOKEN.get());
				tabData.accept(ErdemiumAdventuresModItems.LEGENDARY_UPGRADE_TOKEN.get());
				tabData.accept(ErdemiumAdventuresModItems.EPIC_UPGRADE_TOKEN.get());
				tabData.accept(ErdemiumAdventuresModItems.COMMON_EXCHANGE_TOKEN.get());
				tabData.accept(ErdemiumAdventuresModItems.RARE_EXCHANGE_TOKEN.get());
				tabData.accept(ErdemiumAdventuresModItems.EPIC_EXCHANGE_TOKEN.get());
				tabData.accept(ErdemiumAdventuresModItems.LEGENDARY_EXCHANGE_TOKEN.get());
				// The three potions take slots 16 to 18, so the tab's 18 entries fill exactly two
				// nine-slot rows.
				tabData.accept(ErdemiumAdventuresModItems.POWERUP_UPGRADE_POTION.get());
				tabData.accept(ErdemiumAdventuresModItems.COOLDOWN_REDUCER_POTION.get());
				tabData.accept(ErdemiumAdventuresModItems.DURATION_EXTENDER_POTION.get());
			}).withTabsBefore(ERDEMIUM_ADVENTURES.getId()).build());
	/**
	 * The four tier tabs share one layout. The icon is that tier's upgrade token, and the first
	 * three entries are that tier's fragment, upgrade token and exchange token, followed by that
	 * tier's powerup items. Each tier tab's withTabsBefore names the tab declared just before it,
	 * giving the menu order main, powerups, common, rare, epic, legendary.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ERDEMIUM_COMMON_POWERUPS_TAB = REGISTRY.register("erdemium_common_powerups_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.erdemium_adventures.erdemium_common_powerups_tab"))
					.icon(() -> new ItemStack(ErdemiumAdventuresModItems.COMMON_UPGRADE_TOKEN.get())).displayItems((parameters, tabData) -> {
						tabData.accept(ErdemiumAdventuresModItems.COMMON_UPGRADE_TOKEN_FRAGMENT.get());
						tabData.accept(ErdemiumAdventuresModItems.COMMON_UPGRADE_TOKEN.get());
						tabData.accept(ErdemiumAdventuresModItems.COMMON_EXCHANGE_TOKEN.get());
						// The five common powerups take slots 4 to 8, giving this tab 8 entries,
						// one short of a full row.
						tabData.accept(ErdemiumAdventuresModItems.ENEMY_POISONER.get());
						tabData.accept(ErdemiumAdventuresModItems.HEART_STEALER.get());
						tabData.accept(ErdemiumAdventuresModItems.ARROW_SHOOTER.get());
						tabData.accept(ErdemiumAdventuresModItems.EXTRA_JUMP.get());
						tabData.accept(ErdemiumAdventuresModItems.HEALTH_COLLECTOR.get());
					}).withTabsBefore(ERDEMIUM_POWERUPS_TAB.getId()).build());
	/**
	 * The rare tab repeats the common tab's shape: three token entries then five powerups, 8
	 * entries in all. It is placed after the common tab.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ERDEMIUM_RARE_POWERUPS_TAB = REGISTRY.register("erdemium_rare_powerups_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.erdemium_adventures.erdemium_rare_powerups_tab"))
					.icon(() -> new ItemStack(ErdemiumAdventuresModItems.RARE_UPGRADE_TOKEN.get())).displayItems((parameters, tabData) -> {
						tabData.accept(ErdemiumAdventuresModItems.RARE_UPGRADE_TOKEN_FRAGMENT.get());
						tabData.accept(ErdemiumAdventuresModItems.RARE_UPGRADE_TOKEN.get());
						tabData.accept(ErdemiumAdventuresModItems.RARE_EXCHANGE_TOKEN.get());
						tabData.accept(ErdemiumAdventuresModItems.FLASH.get());
						tabData.accept(ErdemiumAdventuresModItems.HEAL.get());
						tabData.accept(ErdemiumAdventuresModItems.ROCKET.get());
						tabData.accept(ErdemiumAdventuresModItems.STRESS_PUSH.get());
						tabData.accept(ErdemiumAdventuresModItems.TNT_PLACER.get());
					}).withTabsBefore(ERDEMIUM_COMMON_POWERUPS_TAB.getId()).build());
	/**
	 * The epic tab has six powerups after its three token entries. Its 9 entries fill exactly one
	 * nine-slot row.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ERDEMIUM_EPIC_POWERUPS_TAB = REGISTRY.register("erdemium_epic_powerups_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.erdemium_adventures.erdemium_epic_powerups_tab"))
					.icon(() -> new ItemStack(ErdemiumAdventuresModItems.EPIC_UPGRADE_TOKEN.get())).displayItems((parameters, tabData) -> {
						tabData.accept(ErdemiumAdventuresModItems.EPIC_UPGRADE_TOKEN_FRAGMENT.get());
						tabData.accept(ErdemiumAdventuresModItems.EPIC_UPGRADE_TOKEN.get());
						tabData.accept(ErdemiumAdventuresModItems.EPIC_EXCHANGE_TOKEN.get());
						tabData.accept(ErdemiumAdventuresModItems.LEVITATOR.get());
						tabData.accept(ErdemiumAdventuresModItems.GREAT_HASTE.get());
						tabData.accept(ErdemiumAdventuresModItems.FREEZE.get());
						tabData.accept(ErdemiumAdventuresModItems.PHOTOSYNTHESIS.get());
						tabData.accept(ErdemiumAdventuresModItems.HEART_OF_FIRE.get());
						tabData.accept(ErdemiumAdventuresModItems.ORE_DETECTOR.get());
					}).withTabsBefore(ERDEMIUM_RARE_POWERUPS_TAB.getId()).build());
	/**
	 * The legendary tab is the last link in the chain, since no tab here names it in
	 * withTabsBefore. It holds 8 entries: three token entries and five powerups.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ERDEMIUM_LEGENDARY_POWERUPS_TAB = REGISTRY.register("erdemium_legendary_powerups_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.erdemium_adventures.erdemium_legendary_powerups_tab"))
					.icon(() -> new ItemStack(ErdemiumAdventuresModItems.LEGENDARY_UPGRADE_TOKEN.get())).displayItems((parameters, tabData) -> {
						tabData.accept(ErdemiumAdventuresModItems.LEGENDARY_UPGRADE_TOKEN_FRAGMENT.get());
						tabData.accept(ErdemiumAdventuresModItems.LEGENDARY_UPGRADE_TOKEN.get());
						tabData.accept(ErdemiumAdventuresModItems.LEGENDARY_EXCHANGE_TOKEN.get());
						tabData.accept(ErdemiumAdventuresModItems.LIGHTNING.get());
						tabData.accept(ErdemiumAdventuresModItems.FOOD_ON_A_STICK.get());
						tabData.accept(ErdemiumAdventuresModItems.MUSICAL_MAYHEM.get());
						tabData.accept(ErdemiumAdventuresModItems.UNARMED.get());
						tabData.accept(ErdemiumAdventuresModItems.POCKET_FURNACE.get());
					}).withTabsBefore(ERDEMIUM_EPIC_POWERUPS_TAB.getId()).build());
}
