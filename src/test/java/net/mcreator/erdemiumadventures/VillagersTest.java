package net.mcreator.erdemiumadventures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Erdemian villagers summoned with a profession, the informer's story screen, hero gifts and the
 * trade screen's arrows, driven as a player at the console drives them. World area x 1300..1399.
 */
class VillagersTest {
	/** Summons a villager with the profession at x z and returns its "#id". */
	private static String villager(int x, int z, String profession) {
		// The pattern pins the villager to the block centre at -60, so another villager in the
		// listing isn't taken.
		String out = GameTestSupport.play("/summonerdemianvillagerwithprofession " + x + " -60 " + z + " " + profession, "entities");
		Matcher m = Pattern.compile("#(\\d+) erdemium_adventures:erdemian_villager at " + x + "\\.50 -60\\.00 " + z + "\\.50").matcher(out);
		assertTrue(m.find(), out);
		return "#" + m.group(1);
	}

	@Test
	void summonedVillagerKeepsItsProfessionWithoutAWorkstation() {
		GameTestSupport.freshPlayer(1300, 0);
		// 25 ticks pass before the screen opens, so the profession has to outlast them without a
		// workstation.
		String out = GameTestSupport.play("tick 25", "use " + villager(1302, 0, "tea_shopper"), "screen", "close");
		assertTrue(out.contains("ErdemianVillagerGUIScreen") && out.contains("text \"Tea Shopper\""), out);
	}

	@Test
	void informerAsksForHelpAndTakesYesAndNo() {
		GameTestSupport.freshPlayer(1330, 0);
		String informer = villager(1332, 0, "informer");
		// Button 1 is "yes"; the next "screen" shows that the click closed the screen.
		String out = GameTestSupport.play("use " + informer, "screen", "click 1", "screen", "me");
		assertTrue(out.contains("ErdemianVillagerInformerGUIScreen") && out.contains("text \"Will you help us?\""), out);
		assertTrue(out.contains("entity erdemium_adventures:erdemian_villager"), out);
		assertTrue(out.contains("[chat] <Erdemian Villager> Thank you! We are counting on you.") && out.contains("No screen is open"), out);
		assertTrue(out.contains("CurrentlyHelpsVillagers:1"), out);
		// Button 2 is "no".
		out = GameTestSupport.play("use " + informer, "click 2", "me");
		assertTrue(out.contains("[chat] <Erdemian Villager> I understand. Come back if you change your mind."), out);
		assertTrue(out.contains("CurrentlyHelpsVillagers:0"), out);
	}

	@Test
	void villagerGivesAHeroAGiftFromItsProfessionsTable() {
		GameTestSupport.freshPlayer(1360, 0);
		// eight tea shoppers where the player stands: each tick each gives with a chance of 1 in 2400
		for (int i = 0; i < 8; i++)
			GameTestSupport.play("/summonerdemianvillagerwithprofession 1360 -60 0 tea_shopper");
		String out = GameTestSupport.play("/effect give @p erdemium_adventures:hero_of_erdemia 600", "/gamerule doDaylightCycle false");
		// Up to 300 rounds of 20 ticks give 48,000 chances at 1 in 2400, about 20 gifts expected.
		// The loop stops at the first listed slot.
		for (int i = 0; i < 300 && !out.contains("Slot "); i++)
			out = GameTestSupport.play("tick 20", "inv");
		// Turned back on for the later tests in the shared world.
		GameTestSupport.play("/gamerule doDaylightCycle true");
		assertTrue(Pattern.compile("Slot \\d+.*: \\d+ erdemium_adventures:(tea_seeds|tea_cup|green_tea_cup|lemon_tea_cup)").matcher(out).find(), out);
	}

	// Trade screen widgets: 2/3 offer list up/down, 4/5 previous/next trade. A miner has eight
	// trades, the last one paid with copper blocks.
	@Test
	void tradeArrowsShowOnlyWhereTheyCanMove() {
		GameTestSupport.freshPlayer(1390, 0);
		String out = GameTestSupport.play("use " + villager(1392, 0, "miner"), "screen");
		assertTrue(out.contains("trade_up.png") && out.contains("button_arrow_down.png"), out);
		assertFalse(out.contains("trade_down.png") || out.contains("button_arrow_up.png"), out);
		// Seven steps lead from the first trade to the eighth.
		for (int i = 0; i < 7; i++)
			GameTestSupport.play("click 5");
		// at the last trade and the bottom of the list, the hidden arrows do nothing
		out = GameTestSupport.play("click 3", "click 3", "click 5", "click 3", "screen", "close");
		assertTrue(out.contains("trade_down.png") && out.contains("button_arrow_up.png"), out);
		assertFalse(out.contains("trade_up.png") || out.contains("button_arrow_down.png"), out);
		// The copper blocks show both in the offer list and in the trade slots.
		assertTrue(out.contains("item 8 minecraft:copper_block at 170,61") && out.contains("item 8 minecraft:copper_block at 23,187"), out);
	}
}
