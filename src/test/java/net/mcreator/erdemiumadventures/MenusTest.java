package net.mcreator.erdemiumadventures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

/**
 * The three screens (buffer, shop panel, villager trades), the player variables they read, the
 * mod's keys, its level and points commands and the workstation index, driven as a player at
 * the console drives them. World area x 500..599.
 */
class MenusTest {
	/**
	 * Returns the first group of the first match and fails the test, showing the output, when
	 * nothing matches.
	 */
	private static String find(String regex, String out) {
		Matcher m = Pattern.compile(regex).matcher(out);
		assertTrue(m.find(), "no match for " + regex + " in:\n" + out);
		return m.group(1);
	}

	/** Summons a tea shopper at x z and returns its "#id". */
	private static String teaShopper(int x, int z) {
		String out = GameTestSupport.play("/summonerdemianvillagerwithprofession " + x + " -60 " + z + " tea_shopper", "entities");
		// The villager stands at the block centre, hence the .50 in both coordinates.
		return "#" + find("#(\\d+) erdemium_adventures:erdemian_villager at " + x + "\\.50 -60\\.00 " + z + "\\.50", out);
	}

	// Buffer menu: 0 input, 1 ingots, 2 output, then the inventory (hotbar n is slot 30 + n).
	// Screen widgets: 1 enchant, 2..6 levels 1..5.
	@Test
	void bufferEnchantsAnItemForIngotsAtTheChosenLevel() {
		GameTestSupport.freshPlayer(500, 0);
		String out = GameTestSupport.play("/setblock 501 -60 0 erdemium_adventures:erdemium_buffer", "/give @p minecraft:iron_boots",
				"/give @p erdemium_adventures:erdemium_ingot 10", "useon 501 -60 0", "slot 30", "slot 0", "slot 31", "slot 1", "tick", "click 4", "click 1", "screen");
		assertTrue(out.contains("ErdemiumBufferGUIScreen \"Erdemium Buffer\""), out);
		assertTrue(out.contains("text \"Level 3\""), out);
		assertTrue(out.contains("[sound] minecraft:block.enchantment_table.use"), out);
		assertTrue(out.contains("item 7 erdemium_adventures:erdemium_ingot"), out);
		out = GameTestSupport.play("close", "inv");
		assertTrue(out.contains(": 1 minecraft:iron_boots [enchantments{"), out);
		assertTrue(out.contains(": 7 erdemium_adventures:erdemium_ingot"), out);
	}

	@Test
	void bufferRefusesUnenchantableInputLockedLevelsAndTooFewIngots() {
		GameTestSupport.freshPlayer(502, 10);
		String out = GameTestSupport.play("/setblock 503 -60 10 erdemium_adventures:erdemium_buffer", "/give @p erdemium_adventures:erdemium_ingot 2",
				"/give @p minecraft:iron_boots", "useon 503 -60 10", "slot 30", "slot 0");
		// the input slot takes only enchantable items: the ingots stay on the cursor
		assertTrue(out.trim().endsWith("Carried: 2 erdemium_adventures:erdemium_ingot"), out);
		// Boots go to the input and both ingots to slot 1. Widget 3 picks level 2, then widget 4
		// tries level 3.
		out = GameTestSupport.play("slot 1", "slot 31", "slot 0", "tick", "click 3", "click 4", "screen");
		// two ingots unlock levels 1 and 2 only: level 3 stays locked and unselected
		assertTrue(out.contains("text \"Level 2\""), out);
		assertTrue(out.contains("eb_level_unknown_locked.png at 113,89"), out);
		// level 2 is chosen, then one ingot is taken back: the enchant is refused
		out = GameTestSupport.play("slot 1 right", "slot 38", "click 1", "screen");
		assertFalse(out.contains("enchantment_table.use"), out);
		assertFalse(out.contains("enchantments"), out);
		out = GameTestSupport.play("close", "inv");
		assertTrue(out.contains(": 1 minecraft:iron_boots") && !out.contains("enchantments"), out);
	}

	// Shop menu: 0..27 offers, 28/29 the chosen offer, 30 payment, 31 output; hotbar n is 59 + n.
	// Widgets: 1 buy, 2/3 offer down/up, 4/5 page down/up, 6/7 part down/up.
	private static final String PRICE = "item (\\d+ \\S+) at 168,62";

	@Test
	void shopPanelOpensWithTheKeyPagesAndSellsAPowerupForTokens() {
		GameTestSupport.freshPlayer(510, 0);
		String out = GameTestSupport.play("/setplayerlevel 1", "key open_powerup_shop_panel", "screen");
		assertTrue(out.contains("PowerupShopPanelGUIScreen"), out);
		assertTrue(out.contains("text \"Powerups\"") && out.contains("text \"Part 1 of 2\""), out);
		String[] price = find(PRICE, out).split(" ");
		String product = find("item 1 (\\S+) at 240,62", out);
		// Three tokens more than the price are given, so a shortfall can't hide a miscount.
		out = GameTestSupport.play("/give @p " + price[1] + " " + (Integer.parseInt(price[0]) + 3), "slot 59 shift", "click 1", "slot 31 shift", "inv", "me");
		assertTrue(out.contains("[sound] minecraft:block.note_block.chime"), out);
		assertTrue(out.contains(": 1 " + product), out);
		// Buying also adds player points.
		assertFalse(out.contains("PlayerPoints:0.0"), out);
		// next part, then the additions page, then its second offer
		out = GameTestSupport.play("click 7", "screen");
		assertTrue(out.contains("text \"Part 2 of 2\""), out);
		assertFalse(out.contains(product + " at 96,26"), out);
		out = GameTestSupport.play("click 5", "click 3", "screen");
		assertTrue(out.contains("text \"Additions\"") && out.contains("text \"Part 1 of 1\""), out);
		assertTrue(out.contains("erdemium_adventures:cooldown_reducer_potion at 240,62"), out);
		GameTestSupport.play("close");
	}

	@Test
	void shopPanelRefusesTheWrongTokenAndTooFewTokens() {
		GameTestSupport.freshPlayer(512, 10);
		String out = GameTestSupport.play("key open_powerup_shop_panel", "screen");
		String[] price = find(PRICE, out).split(" ");
		// Always the exchange token the price does not ask for.
		String other = price[1].contains("common") ? "erdemium_adventures:rare_exchange_token" : "erdemium_adventures:common_exchange_token";
		out = GameTestSupport.play("/give @p " + other + " 64", "slot 59 shift", "click 1", "screen");
		assertFalse(out.contains("note_block.chime"), out);
		assertTrue(out.contains("item 64 " + other + " at 168,89"), out);
		// The wrong tokens are taken back out, then one token fewer than the price is paid in.
		out = GameTestSupport.play("slot 30 shift", "/give @p " + price[1] + " " + (Integer.parseInt(price[0]) - 1), "slot 59 shift", "click 1", "screen");
		assertFalse(out.contains("note_block.chime"), out);
		assertTrue(out.contains("item " + (Integer.parseInt(price[0]) - 1) + " " + price[1] + " at 168,89"), out);
		assertFalse(out.contains("at 240,89"), out);
		GameTestSupport.play("close");
	}

	// Villager menu: 0/1 price, 2 product, 3/4 payment, 5 output, 6..23 offer list; hotbar n is
	// 51 + n. Widgets: 1 trade, 2/3 offer list up/down, 4/5 trade down/up.
	@Test
	void villagerTradeScreenOpensTradesAndScrolls() {
		GameTestSupport.freshPlayer(520, 0);
		String villager = teaShopper(522, 0);
		// 12 seeds, while the first trade takes 5 per use.
		String out = GameTestSupport.play("/give @p erdemium_adventures:tea_seeds 12", "use " + villager, "screen", "me");
		assertTrue(out.contains("ErdemianVillagerGUIScreen") && out.contains("text \"Tea Shopper\""), out);
		assertTrue(out.contains("item 5 erdemium_adventures:tea_seeds at 170,61"), out);
		assertTrue(out.contains("InteractedProfession:\"tea_shopper\""), out);
		// One trade leaves 12 - 5 = 7 seeds in the payment slot.
		out = GameTestSupport.play("slot 51", "slot 3", "click 1", "slot 5 shift", "click 5", "click 3", "screen");
		assertTrue(out.contains("[sound] erdemium_adventures:entity.erdemian_villager.yes"), out);
		// the chosen trade moved to the second one, and the offer list scrolled by one row
		assertTrue(out.contains("item 1 erdemium_adventures:tea_plant at 170,61"), out);
		assertTrue(out.contains("item 1 erdemium_adventures:tea_plant at 23,52"), out);
		assertTrue(out.contains("item 7 erdemium_adventures:tea_seeds at 170,88"), out);
		out = GameTestSupport.play("close", "inv", "me");
		assertTrue(out.contains(": 1 erdemium_adventures:coin") && out.contains(": 7 erdemium_adventures:tea_seeds"), out);
		// Closing the screen clears both interaction variables.
		assertTrue(out.contains("InteractedVillager:\"\"") && out.contains("InteractedProfession:\"\""), out);
	}

	@Test
	void villagerRefusesShortPaymentAndAUsedUpTrade() {
		GameTestSupport.freshPlayer(530, 10);
		String villager = teaShopper(532, 10);
		String out = GameTestSupport.play("/give @p erdemium_adventures:tea_seeds 4", "use " + villager, "slot 51", "slot 3", "click 1", "screen");
		assertTrue(out.contains("[sound] erdemium_adventures:entity.erdemian_villager.no"), out);
		assertTrue(out.contains("item 4 erdemium_adventures:tea_seeds at 170,88"), out);
		// the first trade allows 16 uses of 5 seeds
		GameTestSupport.play("/give @p erdemium_adventures:tea_seeds 60", "slot 51", "slot 3");
		// The 4 seeds left in payment plus 60 make 64: 12 uses take 60 and leave 4. Another 20
		// make 24, and 4 more uses leave 4 again, 16 uses in all.
		for (int i = 0; i < 12; i++)
			GameTestSupport.play("click 1", "slot 5 shift");
		GameTestSupport.play("/give @p erdemium_adventures:tea_seeds 20", "slot 51", "slot 3");
		for (int i = 0; i < 4; i++)
			GameTestSupport.play("click 1", "slot 5 shift");
		out = GameTestSupport.play("screen", "click 1", "screen");
		assertTrue(out.contains("table_error_cross.png"), out);
		assertTrue(out.contains("[sound] erdemium_adventures:entity.erdemian_villager.no"), out);
		assertTrue(out.contains("item 4 erdemium_adventures:tea_seeds at 170,88"), out);
		out = GameTestSupport.play("close", "inv");
		assertTrue(out.contains(": 16 erdemium_adventures:coin"), out);
	}

	@Test
	void levelAndPointsCommandsReachTheClientCopyOfThePlayerVariables() {
		GameTestSupport.freshPlayer(540, 0);
		// Starting from level 1 and 0 points after the reset.
		String out = GameTestSupport.play("/setplayerlevel 2", "/increaseplayerpoints 5", "me");
		assertTrue(out.contains("[chat] Player level set to 2") && out.contains("[chat] Added 5 points"), out);
		assertTrue(out.contains("PlayerLevel:2.0,PlayerPoints:5.0"), out);
		// the level is capped at 15, and at 15 no more points are gained
		out = GameTestSupport.play("/setplayerlevel 20", "/increaseplayerpoints 5", "me");
		assertTrue(out.contains("[chat] Player level set to 15"), out);
		assertTrue(out.contains("PlayerLevel:15.0,PlayerPoints:0.0"), out);
		GameTestSupport.play("/setplayerlevel 1");
	}

	@Test
	void workstationIndexFollowsPlaceAndBreak() {
		GameTestSupport.freshPlayer(550, 0);
		BlockPos pos = new BlockPos(551, -60, 0);
		GameTestSupport.play("/give @p erdemium_adventures:erdemium_kettle", "select 0", "place 551 -60 0");
		assertTrue(ErdemianVillagerPoiData.get(Main.player().level()).hasBlock(pos));
		GameTestSupport.play("break 551 -60 0");
		assertFalse(ErdemianVillagerPoiData.get(Main.player().level()).hasBlock(pos));
	}

	@Test
	void panoramicScreenshotKeyTakesSixImages() {
		GameTestSupport.freshPlayer(560, 0);
		String out = GameTestSupport.play("key take_panoramic_screenshot");
		// A panorama is six images, each 1024 by 1024.
		assertTrue(out.contains("[screenshot] panorama of 6 1024x1024 images"), out);
	}
}
