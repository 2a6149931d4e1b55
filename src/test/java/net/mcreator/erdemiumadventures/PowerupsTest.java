/*
 * Drives the mod's client texts and powerup items through the console helper play, which runs
 * console lines and returns their printed text; each test then checks that text with substring and
 * regex matches. Most tests place the player with freshPlayer at their own x between 700 and 799,
 * and several undo level, overlay or screen changes in finally. Entity ids come from summon's "#n"
 * output, and health readings come from health's parse of the "entities" listing.
 */
package net.mcreator.erdemiumadventures;

import static net.mcreator.erdemiumadventures.GameTestSupport.freshPlayer;
import static net.mcreator.erdemiumadventures.GameTestSupport.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/** Client texts, powerups, points and levels, played in the world area x 700..799. */
class PowerupsTest {
	/**
	 * Runs /summon and takes the first "#digits" in its output as the new entity's id. The id is
	 * returned with its "#", ready to append to "use " or pass to health, and the test fails if no
	 * id is printed.
	 */
	private static String summon(String entity, String pos) {
		Matcher m = Pattern.compile("#(\\d+)").matcher(play("/summon " + entity + " " + pos));
		assertTrue(m.find(), "no entity summoned");
		return "#" + m.group(1);
	}

	/**
	 * The id is used as a regex fragment, and the space after it keeps "#1" from matching "#12".
	 * For example, a line "#12 minecraft:zombie at 721.50 -60.00 0.50 health 7.14" gives 7.14.
	 */
	private static float health(String out, String id) {
		Matcher m = Pattern.compile(id + " \\S+ at .* health (\\S+)").matcher(out);
		assertTrue(m.find(), id + " not listed");
		return Float.parseFloat(m.group(1));
	}

	@Test
	void titleScreenShowsVersionButNoNoticeWhileTheRecommendedReleaseIsInstalled() {
		freshPlayer(700, 0);
		try {
			String out = play("title");
			assertTrue(out.contains("text \"Erdemium Adventures v0.2.0 (beta)\" at 2,2"), out);
			// latest is 0.2.1 but recommended is the installed 0.2.0, so no "update available"
			assertFalse(out.contains("Update available!"), out);
		} finally {
			// Clears the current screen even when a check fails, so no screen stays open for later
			// tests.
			Minecraft.getInstance().setScreen(null);
		}
	}

	@Test
	void loginTellsOfTheNewerRelease() {
		freshPlayer(702, 0);
		String out = login();
		assertTrue(out.contains("[chat] [Erdemium Adventures] Checking for updates..."), out);
		assertTrue(out.contains("v0.2.0 -> v0.2.1"), out);
	}

	/**
	 * The update notice is checked in what the login handlers print to System.out, not in play's
	 * output, so System.out is swapped for a buffer while the event is posted.
	 */
	private static String login() {
		PrintStream original = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			// Only text printed while post runs is caught; anything printed after the stream is
			// restored goes to the real console.
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Main.player()));
		} finally {
			// Restored in finally so a throwing handler cannot leave System.out pointing at the
			// buffer.
			System.setOut(original);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	@Test
	void f3ShowsTheVersionLineOnlyWithTheDebugScreenAndOverlaysOn() {
		freshPlayer(704, 0);
		assertTrue(play("hud f3").contains("text \"Erdemium Adventures v0.2.0 (beta)\""));
		assertFalse(play("hud").contains("Erdemium Adventures v0.2.0"));
		// The command toggles, so the call in finally turns overlays back on; while they are off,
		// even the F3 screen shows neither the version line nor the level text.
		play("/toggleoverlays");
		try {
			String out = play("hud f3");
			assertFalse(out.contains("Erdemium Adventures v0.2.0"), out);
			assertFalse(out.contains("Level "), out);
		} finally {
			play("/toggleoverlays", "hud");
		}
	}

	@Test
	void loadingScreenKeepsOneTipFromTheLangFileWhileShown() {
		freshPlayer(706, 0);
		Minecraft.getInstance().setScreen(new LevelLoadingScreen());
		try {
			// The same open screen is rendered twice, and the tip captured from the first
			// rendering must appear unchanged in the second.
			String first = play("screen"), second = play("screen");
			Matcher m = Pattern.compile("text \"Tip: (.*)\" at").matcher(first);
			assertTrue(m.find(), first);
			assertTrue(Pattern.compile("Press O to open the powerup shop panel\\.|The Erdemium Buffer enchants.*|Right-click an Erdemian villager to trade with it\\.").matcher(m.group(1)).matches(), m.group(1));
			assertTrue(second.contains("Tip: " + m.group(1)), second);
		} finally {
			Minecraft.getInstance().setScreen(null);
		}
	}

	@Test
	void hudShowsLevelPointsBarCooldownAndDrainedLevel() {
		freshPlayer(708, 0);
		try {
			play("/setplayerlevel 6", "/increaseplayerpoints 150", "/give @p erdemium_adventures:flash", "tick");
			// 100 ticks at 20 ticks a second is the "Cooldown: 5s" checked below.
			Main.player().getCooldowns().addCooldown(Main.player().getMainHandItem(), 100);
			String out = play("hud");
			assertTrue(out.contains("text \"Level 6\" at 2,212 #FFFFFF"), out);
			assertTrue(out.contains("text \"Cooldown: 5s\""), out);
			assertTrue(out.contains("text \"150\" at 2,221") && out.contains("text \"600\""), out);
			// 150 of 600 points fill a quarter of the 182-pixel bar
			assertTrue(out.contains("points_bar_progress.png at 2,230 size 45x5"), out);
			assertTrue(out.contains("Max Health: x1.4"), out);
			play("/effect give @p erdemium_adventures:power_drain 10 0");
			out = play("hud");
			// power drain shows level 1 in red and takes the level bonus away
			assertTrue(out.contains("text \"Level 1\" at 2,212 #FF5555"), out);
			// The closing quote makes this match exactly "x1", so the "x1.4" from before the drain
			// cannot pass.
			assertTrue(out.contains("Max Health: x1\""), out);
		} finally {
			play("/setplayerlevel 1");
		}
	}

	@Test
	void powerupTooltipAndTablesFollowRarityAndLevel() {
		freshPlayer(710, 0);
		// Slot 0 holds a lightning powerup at its default level, while slots 1 and 2 hold levels
		// 12 and 15.
		play("/give @p erdemium_adventures:lightning", "/giveleveledpowerup erdemium_adventures:lightning 12", "/giveleveledpowerup erdemium_adventures:lightning 15", "tick");
		String fresh = play("tooltip 0");
		// legendary: default level 9, first upgrade costs 2 tokens for 8 points each
		assertTrue(fresh.contains("[tooltip] Legendary") && fresh.contains("[tooltip] Level 9"), fresh);
		// At level 9 the damage is 12.86, and the next level adds 10%: 12.86 * 0.1 = 1.29.
		assertTrue(fresh.contains("> Damage: 12.86 (+1.29)") && fresh.contains("Cooldown: 18s"), fresh);
		// Points are 8 per token: 2 tokens give 16 points, and 8 tokens at level 12 give 64.
		assertTrue(fresh.contains("Tokens to upgrade: 2") && fresh.contains("Upgrading gives 16 points"), fresh);
		String twelve = play("tooltip 1");
		assertTrue(twelve.contains("Level 12") && twelve.contains("Tokens to upgrade: 8") && twelve.contains("Upgrading gives 64 points"), twelve);
		String max = play("tooltip 2");
		// 12.86 * 1.1^6 = 22.78 at level 15; the newline right after the number shows that no
		// "(+...)" upgrade step follows at the max level.
		assertTrue(max.contains("Level 15 (max)") && max.contains("> Damage: 22.78\n"), max);
		assertFalse(max.contains("Tokens to upgrade"), max);
	}

	@Test
	void jeiListsTheThreeCategoriesAndTheElectrolyzerInfo() {
		// This test places no player and reads only the JEI listing.
		String out = play("jei");
		for (String category : new String[] {"electrolyzing", "kettle_brewing", "antifiring"})
			assertTrue(out.contains("Category erdemium_adventures:" + category), out);
		assertTrue(out.contains("catalysts: [1 erdemium_adventures:erdemium_kettle]"), out);
		assertTrue(out.contains("output at 95,19: [1 erdemium_adventures:linden_tea_cup]"), out);
		assertTrue(out.contains("Info for [1 erdemium_adventures:electrolyzer]"), out);
	}

	@Test
	void lightningStrikesHostileMobsNearTheTargetThenCoolsDown() {
		freshPlayer(720, 0);
		play("/give @p erdemium_adventures:lightning");
		// The near zombie stands one block from the target and the far one four blocks away.
		String target = summon("minecraft:zombie", "721 -60 0"), near = summon("minecraft:zombie", "722 -60 0"), far = summon("minecraft:zombie", "725 -60 0");
		String out = play("use " + target, "entities");
		// 20 - 12.86 (the level 9 damage shown in the tooltip) leaves 7.14.
		assertEquals(7.14f, health(out, target), 0.01);
		assertEquals(7.14f, health(out, near), 0.01);
		assertEquals(20f, health(out, far));
		assertTrue(out.contains("minecraft:lightning_bolt at 721.50"), out);
		// This second use falls inside the cooldown, so the near zombie keeps its 7.14.
		out = play("use " + near, "entities");
		assertEquals(7.14f, health(out, near), 0.01, "struck again while cooling down");
	}

	@Test
	void musicalMayhemDropsAPianoOnlyUnderOpenSky() {
		freshPlayer(730, 0);
		play("/give @p erdemium_adventures:musical_mayhem");
		String roofed = summon("minecraft:zombie", "733 -60 3");
		// A brick placed 10 blocks above the first zombie blocks its sky.
		play("/setblock 733 -50 3 erdemium_adventures:erdemium_bricks");
		String out = play("use " + roofed, "entities");
		assertTrue(out.contains("[actionbar] The sky above the target must be clear"), out);
		assertFalse(out.contains("dropped_piano at 733."), out);
		String open = summon("minecraft:zombie", "730 -60 3");
		out = play("use " + open, "entities");
		// The piano appears 16 blocks above the open zombie at y -60.
		assertTrue(out.contains("erdemium_adventures:dropped_piano at 730.00 -44.00 3.00"), out);
		// After 40 ticks the piano has hit the zombie and is gone.
		out = play("tick 40", "entities");
		assertTrue(health(out, open) < 20f, out);
		assertFalse(out.contains("dropped_piano at 730."), out);
	}

	@Test
	void foodOnAStickFeedsTheHungryPlayer() {
		freshPlayer(740, 0);
		play("/give @p erdemium_adventures:food_on_a_stick");
		Main.player().getFoodData().setFoodLevel(10);
		// legendary level 9: 3 * 1.1^8 = 6.43 nutrition
		assertTrue(play("use", "me").contains("food 16,"));
		Main.player().getFoodData().setFoodLevel(10);
		// The second use is still inside the cooldown, so the food stays at 10.
		assertTrue(play("use", "me").contains("food 10,"), "fed while cooling down");
	}

	@Test
	void photosynthesisHealsFromThePlantAtTheFeetOnlyWhenHurt() {
		freshPlayer(750, 0);
		play("/setblock 750 -60 0 erdemium_adventures:light_flower", "/give @p erdemium_adventures:photosynthesis");
		// At full health the flower must stay in place.
		String out = play("use", "block 750 -60 0");
		assertTrue(out.contains("erdemium_adventures:light_flower"), "plant used at full health: " + out);
		Main.player().setHealth(10);
		out = play("use", "block 750 -60 0", "me");
		// epic level 6: 1.5 * 1.1^5 = 2.42 health
		assertTrue(out.contains("Health 12.4/20.0"), out);
		// The flower at the feet is used up and becomes air.
		assertTrue(out.contains("minecraft:air"), out);
	}

	@Test
	void oreDetectorReportsTheOreAndACooldownReducerShortensTheCooldownThenWearsOff() {
		freshPlayer(760, 0);
		ItemStack detector = new ItemStack(ErdemiumAdventuresModItems.ORE_DETECTOR.get());
		CompoundTag tag = new CompoundTag();
		// One remaining use means the reducer applies to this single use and then wears off.
		tag.putInt(PowerupUtils.TAG_COOLDOWN_REDUCER_REMAINING_USES, 1);
		detector.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		Main.player().getInventory().setItem(0, detector);
		play("/setblock 762 -61 0 erdemium_adventures:erdemium_ore");
		String out = play("use", "tooltip");
		assertTrue(out.contains("[chat] §7Found Erdemium Ore at 762, -61, 0"), out);
		assertTrue(out.contains("[actionbar] Your Cooldown Reducer has worn off"), out);
		// 60% of the 20 s cooldown
		assertTrue(out.contains("[tooltip] Cooldown left: 12s"), out);
		assertFalse(out.contains("[tooltip] Press "), "key action line without an additional message: " + out);
		// 240 ticks is the 12 s cooldown; the teleport moves the player away from the ore at 762,
		// so the next use is allowed and reports no ore.
		play("tick 240", "/tp 790 -60 0");
		assertTrue(play("use").contains("[chat] §7No ore found nearby"), "still cooling down after 12 s");
	}

	@Test
	void lemonSliceSqueezesIntoTheMobAheadOnlyWithAFullFoodBar() {
		freshPlayer(770, 0);
		play("/give @p erdemium_adventures:lemon_slice 2");
		String zombie = summon("minecraft:zombie", "770 -60 3");
		Main.player().getFoodData().setFoodLevel(19);
		// At food 19 the squeeze must not happen: the zombie keeps 20 health and both slices
		// remain.
		String out = play("use", "entities", "inv");
		assertEquals(20f, health(out, zombie), "squeezed while hungry");
		assertTrue(out.contains("2 erdemium_adventures:lemon_slice"), out);
		Main.player().getFoodData().setFoodLevel(20);
		// With a full food bar one slice is used, the zombie ahead is hurt and the advancement
		// toast appears.
		out = play("use", "entities", "inv");
		assertTrue(health(out, zombie) < 20f, out);
		assertTrue(out.contains("1 erdemium_adventures:lemon_slice"), out);
		assertTrue(out.contains("[toast] Advancement Made! When Life Gives You Lemons"), out);
	}

	@Test
	void pointsAddUpToTheLevelAndLevelBonusesApplyEachTick() {
		freshPlayer(780, 0);
		try {
			// 20 + 5 = 25 stays below level 6's goal of 600, so the level does not change, and the
			// second command reports its own 5 points.
			String out = play("/setplayerlevel 6", "/increaseplayerpoints 20", "/increaseplayerpoints 5", "tick", "me", "hud");
			assertTrue(out.contains("[chat] Added 5 points"), out);
			assertTrue(out.contains("text \"25\" at 2,221"), out);
			// level 6: max health x(1 + 2 * 0.2)
			assertTrue(out.contains("Health 20.0/28.0"), out);
			// At level 15 the 10 points are dropped and PlayerPoints stays 0.
			out = play("/setplayerlevel 15", "/increaseplayerpoints 10", "tick", "me", "hud");
			assertTrue(out.contains("Level 15 (max)"), out);
			assertTrue(out.contains("PlayerPoints:0.0"), "points added at the max level: " + out);
		} finally {
			play("/setplayerlevel 1", "tick");
		}
	}
}
