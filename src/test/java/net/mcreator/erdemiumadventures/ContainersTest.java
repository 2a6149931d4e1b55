package net.mcreator.erdemiumadventures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The kettle, backpack and computer screens and the kettle's brewing, driven from the console in
 * the world area x 1100..1199. In these menus hotbar slot n is menu slot 36 + n.
 */
class ContainersTest {
	/**
	 * Frame number of the water arrow texture; fails the test when the screen shows none.
	 */
	private static int waterFrame(String screen) {
		Matcher m = Pattern.compile("erdemium_kettle_water_arrow_(\\d+)\\.png").matcher(screen);
		assertTrue(m.find(), screen);
		return Integer.parseInt(m.group(1));
	}

	// Kettle menu: 0 fuel, 1 water, 2..7 ingredients, 8 output.
	@Test
	void kettleBurnsFuelBoilsWaterAndBrewsItsRecipe() {
		GameTestSupport.freshPlayer(1100, 0);
		String out = GameTestSupport.play("/setblock 1101 -60 0 erdemium_adventures:erdemium_kettle", "/give @p erdemium_adventures:tea_leaves 2",
				"/give @p minecraft:coal", "/give @p minecraft:water_bucket", "/give @p erdemium_adventures:water_cup 2", "useon 1101 -60 0", "slot 36", "slot 0");
		// the fuel slot refuses what does not burn: the leaves stay on the cursor
		assertTrue(out.trim().endsWith("Carried: 2 erdemium_adventures:tea_leaves"), out);
		// Leaves go to ingredient slot 2, coal to fuel 0, the bucket to water 1, the cups to
		// ingredient slot 3.
		out = GameTestSupport.play("slot 2", "slot 37", "slot 0", "slot 38", "slot 1", "slot 39", "slot 3", "screen");
		// Before any ticks both arrows show their empty frames: fuel 15, water 13.
		assertTrue(out.contains("erdemium_kettle_fuel_arrow_15.png") && out.contains("erdemium_kettle_water_arrow_13.png"), out);
		out = GameTestSupport.play("tick 100", "screen");
		// the coal burns and the bucket boils, left empty; the arrows leave their empty frames
		assertTrue(out.contains("item 1 minecraft:bucket") && !out.contains("tea_cup"), out);
		assertFalse(out.contains("fuel_arrow_15.png") || out.contains("water_arrow_13.png"), out);
		int water = waterFrame(out);
		out = GameTestSupport.play("tick 100", "screen");
		// The water frame grows while the kettle goes on boiling.
		assertTrue(waterFrame(out) > water, out);
		assertTrue(out.contains("item 1 erdemium_adventures:tea_cup at 259,72"), out);
		assertTrue(out.contains("item 1 erdemium_adventures:tea_leaves at 187,63") && out.contains("item 1 erdemium_adventures:water_cup at 205,63"), out);
		// Shift-clicking output slot 8 moves the tea cup to the player's inventory.
		out = GameTestSupport.play("slot 8 shift", "close", "inv");
		assertTrue(out.contains(": 1 erdemium_adventures:tea_cup"), out);
	}

	// Backpack menu: 0..8 the backpack's slots.
	@Test
	void backpackRollsItsLootKeepsItsItemsDropsInvalidOnesAndSpillsWhenDestroyed() {
		GameTestSupport.freshPlayer(1120, 0);
		String out = GameTestSupport.play("/giveerdemiumbackpackwithloot @p erdemium_adventures:chests/erdemium_backpack", "tick", "use", "screen");
		assertTrue(out.contains("ErdemiumBackpackGUIScreen") && out.contains("text \"Erdemium Backpack\""), out);
		// (?s) lets .* cross lines; any mod item may fill the first drawn backpack slot at 186,54.
		assertTrue(out.matches("(?s).*item \\d+ erdemium_adventures:\\S+ at 186,54.*"), out);
		// a diamond and a second backpack go in; the backpack is refused by the tag on close
		out = GameTestSupport.play("/give @p minecraft:diamond 3", "/give @p erdemium_adventures:erdemium_backpack", "slot 37", "slot 8", "slot 38", "slot 7",
				"close", "entities", "use", "screen");
		// The refused backpack drops at the player's feet when the menu closes.
		assertTrue(out.contains("minecraft:item at 1120.00 -60.00 0.00"), out);
		assertTrue(out.contains("item 3 minecraft:diamond at 222,90"), out);
		assertFalse(out.contains("erdemium_backpack at 204,90"), out);
		// the open backpack stays in its hotbar slot, so it cannot be put into itself
		assertTrue(GameTestSupport.play("slot 36").contains("Carried: 0 minecraft:air"));
		// dropped and struck by lightning, the backpack spills what it held
		out = GameTestSupport.play("close", "/tp 1130 -60 0", "/giveerdemiumbackpackwithloot @p erdemium_adventures:chests/erdemium_backpack", "/tp 1140 -60 0",
				"/summon minecraft:lightning_bolt 1130 -60 0", "tick", "entities");
		assertTrue(out.contains("minecraft:lightning_bolt at 1130.00") && out.contains("minecraft:item at 1130.00 -60.00 0.00"), out);
	}

	@Test
	void computerOpensItsTitledScreen() {
		GameTestSupport.freshPlayer(1150, 0);
		String out = GameTestSupport.play("/setblock 1151 -60 0 erdemium_adventures:computer", "useon 1151 -60 0", "screen", "close");
		assertTrue(out.contains("ComputerGUIScreen") && out.contains("text \"Computer\""), out);
	}

	@Test
	void poweredComputerBlinksItsDustOnTheSidesItsFacingNames() {
		GameTestSupport.freshPlayer(1160, 0);
		String out = GameTestSupport.play("/setblock 1161 -60 0 erdemium_adventures:computer[facing=north,powered=true]", "tick 20");
		// facing north: red dust on the x = 1 and x = 0 edges at z 0.375
		assertTrue(out.contains("minecraft:dust #ff0000 0.50 x1 at 1162.00 -59.88 0.38") && out.contains("minecraft:dust #ff0000 0.50 x1 at 1161.00 -59.88 0.38"), out);
	}
}
