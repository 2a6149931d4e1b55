/*
 * Checks the mod's registries, creative tabs and the hooks of its blocks and items. Each test
 * works in its own spot inside x 100..199, set up by GameTestSupport.freshPlayer. Some checks read
 * game objects directly: registries, capabilities, the level's MapVariables and redstone signals.
 * The others search the console text that GameTestSupport.play returns for its commands, such as
 * "block", "inv", "entities" and "me". Several tests raise randomTickSpeed for a few ticks so that
 * random-tick behaviour shows at once, then set it back to 3.
 */
package net.mcreator.erdemiumadventures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModTabs;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

/** Content: registries, tabs, and the blocks' and items' hooks, in the world's x range 100..199. */
class ContentTest {
	private static final String MOD = "erdemium_adventures:";

	/**
	 * getDisplayItems returns the list that buildContents fills, so the tab is built first. The
	 * result holds the registry ids in display order.
	 */
	private static List<String> ids(CreativeModeTab tab) {
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
		List<String> ids = new ArrayList<>();
		tab.getDisplayItems().forEach(s -> ids.add(BuiltInRegistries.ITEM.getKey(s.getItem()).toString()));
		return ids;
	}

	@Test
	void everyItemAndBlockConstantIsRegisteredUnderItsIdAndBlockEntitiesHaveItemHandlers() throws Exception {
		GameTestSupport.freshPlayer(110, 110);
		for (Class<?> register : new Class<?>[] {ErdemiumAdventuresModItems.class, ErdemiumAdventuresModBlocks.class})
			for (Field field : register.getFields())
				if (field.get(null) instanceof DeferredHolder<?, ?> holder) {
					ResourceLocation id = ResourceLocation.parse(MOD + field.getName().toLowerCase());
					// The registry to look in is chosen by the class the field came from.
					Object entry = register == ErdemiumAdventuresModItems.class ? BuiltInRegistries.ITEM.getValue(id) : BuiltInRegistries.BLOCK.getValue(id);
					assertEquals(holder.get(), entry, id.toString());
				}
		// every block the main tab lists gets its block item (an item-less block would make an empty stack)
		List<String> main = ids(ErdemiumAdventuresModTabs.ERDEMIUM_ADVENTURES.get());
		assertTrue(main.contains(MOD + "erdemium_lucky_block"), main.toString());
		// The cast throws if the COMPUTER item is not a BlockItem, and the equality check then
		// ties it to the COMPUTER block.
		assertEquals(ErdemiumAdventuresModBlocks.COMPUTER.get(), ((net.minecraft.world.item.BlockItem) ErdemiumAdventuresModItems.COMPUTER.get()).getBlock());
		// Each block is placed one step further along x at z 112. Its item handler, asked for from
		// the UP side, must exist and have at least one slot.
		String[] withEntity = {"computer", "magic_block", "erdemian_villager_corpse", "powerup_factory", "erdemium_kettle", "erdemian_villager_statue"};
		for (int i = 0; i < withEntity.length; i++) {
			GameTestSupport.play("/setblock " + (110 + i) + " -60 112 " + MOD + withEntity[i]);
			IItemHandler handler = Main.player().level().getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(110 + i, -60, 112), Direction.UP);
			assertNotNull(handler, withEntity[i]);
			assertTrue(handler.getSlots() > 0, withEntity[i]);
		}
		String out = GameTestSupport.play("/give @p " + MOD + "erdemium_bricks_stairs", "inv");
		assertTrue(out.contains("1 " + MOD + "erdemium_bricks_stairs"), out);
	}

	@Test
	void tabsListTheModsItemsInOrder() {
		GameTestSupport.play();
		List<String> main = ids(ErdemiumAdventuresModTabs.ERDEMIUM_ADVENTURES.get());
		// The main tab must begin with these three spawn eggs and end with lemon_ice_cream, with
		// led placed directly before computer.
		assertEquals(List.of(MOD + "erdemian_villager_spawn_egg", MOD + "infected_erdemian_villager_spawn_egg", MOD + "small_fighter_spawn_egg"), main.subList(0, 3));
		assertEquals(MOD + "lemon_ice_cream", main.get(main.size() - 1));
		assertTrue(main.indexOf(MOD + "led") + 1 == main.indexOf(MOD + "computer"), main.toString());
		// The legendary tab must hold exactly these eight items, in this order.
		assertEquals(List.of(MOD + "legendary_upgrade_token_fragment", MOD + "legendary_upgrade_token", MOD + "legendary_exchange_token", MOD + "lightning", MOD + "food_on_a_stick", MOD + "musical_mayhem",
				MOD + "unarmed", MOD + "pocket_furnace"), ids(ErdemiumAdventuresModTabs.ERDEMIUM_LEGENDARY_POWERUPS_TAB.get()));
		assertEquals(new ItemStack(ErdemiumAdventuresModItems.ERDEMIUM_INGOT.get()).getItem(), ErdemiumAdventuresModTabs.ERDEMIUM_ADVENTURES.get().getIconItem().getItem());
	}

	@Test
	void statueLosesSatisfactionOnRandomTicksOutsideAnIceRoom() {
		GameTestSupport.freshPlayer(120, 120);
		// At randomTickSpeed 4096, one tick is enough to lower satisfaction from 2 to 1, and three
		// more bring it to 0.
		String out = GameTestSupport.play("/setblock 120 -60 122 " + MOD + "erdemian_villager_statue[satisfaction=2]", "/gamerule randomTickSpeed 4096", "tick", "block 120 -60 122", "tick 3",
				"block 120 -60 122", "/gamerule randomTickSpeed 3");
		assertTrue(out.contains("erdemian_villager_statue[satisfaction=1]"), out);
		assertTrue(out.contains("erdemian_villager_statue[satisfaction=0]"), out); // floors at 0
	}

	@Test
	void luckyBlockRollsAGoodOutcomeAtFullLuckAndCountsTheBreak() {
		GameTestSupport.freshPlayer(185, 185);
		// The counter is read before the break, so the final check needs a rise of exactly one.
		ErdemiumAdventuresModVariables.MapVariables vars = ErdemiumAdventuresModVariables.MapVariables.get(Main.player().level());
		double broken = vars.BrokenErdemiumLuckyBlocks;
		// Entities are listed before the break, so only newly spawned ones count, not ones already
		// in the world.
		String before = GameTestSupport.play("entities");
		String out = GameTestSupport.play("/setblock 190 -60 190 " + MOD + "erdemium_lucky_block[luck=200]", "break 190 -60 190", "block 190 -60 190", "entities");
		assertTrue(out.contains("Broken: true") && out.contains("minecraft:air"), out);
		// Cuts the output at the block read after the break, so only the entity list that follows
		// is compared.
		String spawned = out.substring(out.indexOf("minecraft:air"));
		// one of the five good outcomes: ores and ingots, a villager, chips, tamed cats, experience bottles
		assertTrue(List.of("minecraft:item at 190.50", "minecraft:villager at 190.50", "minecraft:cat at", "minecraft:experience_bottle at").stream()
				.anyMatch(e -> spawned.split(e, -1).length > before.split(e, -1).length), out);
		assertEquals(broken + 1, vars.BrokenErdemiumLuckyBlocks);
	}

	@Test
	void computerBlinksOnlyNearAPlayerAndPowersItsNeighbours() {
		GameTestSupport.freshPlayer(140, 140);
		// Twenty-one ticks are enough for the near computer to switch on.
		String out = GameTestSupport.play("/setblock 142 -60 140 " + MOD + "computer", "/setblock 170 -60 140 " + MOD + "computer", "tick 21", "block 142 -60 140", "block 170 -60 140");
		assertTrue(out.contains("computer[facing=north,powered=true]"), out);
		assertTrue(out.contains("computer[facing=north,powered=false]"), out); // 28 blocks away: no ticks reach it
		// While the computer is powered, the block east of it receives signal 15. Twenty ticks
		// later the computer is off and the signal is 0.
		assertEquals(15, Main.player().level().getBestNeighborSignal(new BlockPos(143, -60, 140)));
		out = GameTestSupport.play("tick 20", "block 142 -60 140");
		assertTrue(out.contains("computer[facing=north,powered=false]"), out);
		assertEquals(0, Main.player().level().getBestNeighborSignal(new BlockPos(143, -60, 140)));
	}

	@Test
	void volcanicRocksBurnWhoStandsOnThemUnlessFireResistant() {
		GameTestSupport.freshPlayer(150, 150);
		// Plain volcanic rock costs one health (20 to 19). The overheated kind costs two, on a new
		// player whose health starts again at 20.
		String out = GameTestSupport.play("/setblock 150 -61 150 " + MOD + "erdemia_volcanic_rock", "tick", "me");
		assertTrue(out.contains("Health 19.0/20.0"), out);
		GameTestSupport.freshPlayer(150, 150);
		out = GameTestSupport.play("/setblock 150 -61 150 " + MOD + "overheated_erdemia_volcanic_rock", "tick", "me");
		assertTrue(out.contains("Health 18.0/20.0"), out);
		GameTestSupport.freshPlayer(150, 150);
		// With fire resistance, health stays 20 on the overheated rock left from the step before.
		// Grass then replaces that rock.
		out = GameTestSupport.play("/effect give @p minecraft:fire_resistance 10", "tick", "me", "/setblock 150 -61 150 minecraft:grass_block");
		assertTrue(out.contains("Health 20.0/20.0"), out);
	}

	@Test
	void cropsGrowOnMoistFarmlandOnlyAndStandOnlyOnFarmland() {
		GameTestSupport.freshPlayer(160, 160);
		// Farmland at moisture 7 and at moisture 0 sits side by side. At randomTickSpeed 72000,
		// three ticks grow the tea on wet soil, while the tomato on dry soil stays at age 0.
		String out = GameTestSupport.play("/setblock 162 -61 160 minecraft:farmland[moisture=7]", "/setblock 163 -61 160 minecraft:farmland[moisture=0]",
				"/setblock 162 -60 160 " + MOD + "tea_plant", "/setblock 163 -60 160 " + MOD + "tomato_plant[age=0]", "/gamerule randomTickSpeed 72000", "tick 3",
				"/gamerule randomTickSpeed 3", "block 162 -60 160", "block 163 -60 160");
		assertTrue(out.contains("tea_plant[age=3]"), out);
		assertTrue(out.contains("tomato_plant[age=0]"), out); // dry farmland: no growth
		// The first tomato is placed on the grass at 164 and must leave air. After that block
		// becomes farmland, the second is placed and stands.
		out = GameTestSupport.play("/give @p " + MOD + "tomato_plant 2", "place 164 -61 160", "block 164 -60 160", "/setblock 164 -61 160 minecraft:farmland", "place 164 -61 160",
				"block 164 -60 160");
		assertTrue(out.contains("minecraft:air"), out); // refused on grass
		assertTrue(out.contains("tomato_plant[age=0]"), out);
	}

	/**
	 * Builds setblock commands for a frame four wide at x 170..173, from y -60 up to top. A block
	 * is set where y is -60 or -56, or x is an edge. With top -56 this gives a closed ring around
	 * a 2x3 opening. The last commands use the igniter on the bottom frame and read two blocks
	 * inside the opening.
	 */
	private static List<String> frame(int z, int top) {
		List<String> lines = new ArrayList<>();
		for (int y = -60; y <= top; y++)
			for (int x = 170; x <= 173; x++)
				if (y == -60 || y == -56 || x == 170 || x == 173)
					lines.add("/setblock " + x + " " + y + " " + z + " " + MOD + "erdemia_portal_frame");
		lines.addAll(List.of("useon 171 -60 " + z, "block 171 -59 " + z, "block 172 -57 " + z));
		return lines;
	}

	@Test
	void portalIgniterFillsAClosedFrameAndWearsDown() {
		GameTestSupport.freshPlayer(170, 168);
		GameTestSupport.play("/give @p " + MOD + "erdemia_portal_igniter");
		String out = GameTestSupport.play(frame(170, -56).toArray(String[]::new));
		// The word boundary and the not-underscore lookahead keep erdemia_portal_frame and
		// erdemia_portal_igniter from matching. Three pieces mean two matches: both inner blocks
		// became portal.
		assertEquals(3, out.split(MOD + "erdemia_portal\\b(?!_)", -1).length, out);
		// an open frame (no top) makes no portal, but the igniter still wears down
		out = GameTestSupport.play(frame(173, -57).toArray(String[]::new));
		assertFalse(out.contains(MOD + "erdemia_portal\n"), out);
		// After its two uses, the inventory lists the igniter as erdemia_portal_igniter [2].
		assertTrue(GameTestSupport.play("inv").contains("erdemia_portal_igniter [2]"));
	}

	@Test
	void grassifiedTopstoneTurnsToDirtifiedStoneOnlyWhenCovered() {
		GameTestSupport.freshPlayer(180, 130);
		// Only the block at 182 is covered, by erdemia_stone. The bare one at 183 must stay
		// grassified.
		String out = GameTestSupport.play("/setblock 182 -61 130 " + MOD + "grassified_erdemia_topstone", "/setblock 183 -61 130 " + MOD + "grassified_erdemia_topstone",
				"/setblock 182 -60 130 " + MOD + "erdemia_stone", "/gamerule randomTickSpeed 4096", "tick", "/gamerule randomTickSpeed 3", "block 182 -61 130", "block 183 -61 130");
		assertTrue(out.contains(MOD + "dirtified_erdemia_stone"), out);
		assertTrue(out.contains(MOD + "grassified_erdemia_topstone"), out);
	}

	@Test
	void backpackCommandDropsABackpackWithItsLootTableThatHoldsNineSlots() {
		GameTestSupport.freshPlayer(130, 180);
		// After two ticks, the inventory line shows the backpack together with its loot table id.
		String out = GameTestSupport.play("/giveerdemiumbackpackwithloot @p minecraft:chests/simple_dungeon", "tick 2", "inv");
		assertTrue(out.contains(MOD + "erdemium_backpack") && out.contains("minecraft:chests/simple_dungeon"), out);
		ItemStack backpack = Main.player().getInventory().getItem(0);
		IItemHandler slots = backpack.getCapability(Capabilities.ItemHandler.ITEM, null);
		assertNotNull(slots);
		assertEquals(9, slots.getSlots());
		// An empty remainder means all three diamonds went into slot 8, the backpack's last slot.
		assertTrue(slots.insertItem(8, new ItemStack(Items.DIAMOND, 3), false).isEmpty());
		out = GameTestSupport.play("inv");
		assertTrue(out.contains("3 minecraft:diamond"), out);
		// The stack is read again from the inventory, so the count must come from the stored item
		// and not from the handler used above.
		assertEquals(3, Main.player().getInventory().getItem(0).getCapability(Capabilities.ItemHandler.ITEM, null).getStackInSlot(8).getCount());
	}

	@Test
	void foodAndTeaGiveTheirEffectsWhenEaten() {
		GameTestSupport.freshPlayer(105, 190);
		String out = GameTestSupport.play("/give @p " + MOD + "erdemium_apple", "use", "eat", "me");
		assertTrue(out.contains("Effect minecraft:absorption x 4, Duration: 2400") && out.contains("Effect minecraft:fire_resistance") && out.contains("Effect minecraft:resistance"), out);
		GameTestSupport.freshPlayer(105, 190);
		// Weakness is given first so that drinking the tea can be seen to remove it.
		out = GameTestSupport.play("/effect give @p minecraft:weakness 30", "/give @p " + MOD + "lemon_tea_cup", "use", "eat", "me");
		assertTrue(out.contains("Effect minecraft:speed") && out.contains("Effect minecraft:regeneration"), out);
		assertFalse(out.contains("Effect minecraft:weakness"), out); // clear_bad_effects
		GameTestSupport.freshPlayer(105, 190);
		out = GameTestSupport.play("/give @p " + MOD + "hamburger", "use", "eat", "me");
		assertFalse(out.contains("Effect "), out); // a food with no entry gives nothing
	}

	@Test
	void kettleKeepsItsSlotsAndDropsThemWhenBroken() {
		GameTestSupport.freshPlayer(115, 150);
		GameTestSupport.play("/setblock 117 -60 150 " + MOD + "erdemium_kettle");
		IItemHandler slots = Main.player().level().getCapability(Capabilities.ItemHandler.BLOCK, new BlockPos(117, -60, 150), Direction.UP);
		// Both leaves go in through the block's capability: the returned remainder is empty.
		assertTrue(slots.insertItem(0, new ItemStack(ErdemiumAdventuresModItems.TEA_LEAVES.get(), 2), false).isEmpty());
		// After the break, the entity list must show an item near x 117 whose stack is the tea
		// leaves.
		String out = GameTestSupport.play("block 117 -60 150", "break 117 -60 150", "entities");
		assertTrue(out.contains("tea_leaves"), out);
		assertTrue(out.contains("minecraft:item at 117"), out);
	}

	@Test
	void buildingBlocksPlaceFromTheirItems() {
		GameTestSupport.freshPlayer(185, 110);
		// The three items fill hotbar slots 0 to 2 and are selected in turn. Placing against the
		// tops of the blocks at y -61 puts each new block at y -60.
		String out = GameTestSupport.play("/give @p " + MOD + "erdemium_bricks_slab", "/give @p " + MOD + "erdemia_planks_button", "/give @p " + MOD + "lemon_tree_fence_gate", "place 186 -61 112",
				"select 1", "place 187 -61 112", "select 2", "place 188 -61 112", "block 186 -60 112", "block 187 -60 112", "block 188 -60 112", "inv");
		assertTrue(out.contains(MOD + "erdemium_bricks_slab") && out.contains(MOD + "erdemia_planks_button") && out.contains(MOD + "lemon_tree_fence_gate"), out);
		assertFalse(out.contains("Slot "), out); // each item was used up
	}
}
