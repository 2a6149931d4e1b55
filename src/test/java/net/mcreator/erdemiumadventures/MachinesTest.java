package net.mcreator.erdemiumadventures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The electrolyzer, antifire table and powerup table screens, opened on their blocks and used
 * through slots and buttons as a player at the console uses them. World area x 1000..1099.
 */
class MachinesTest {
	// Electrolyzer menu: 0 input, 1 output; hotbar n is slot 29 + n. Widget 1 electrolyzes.
	@Test
	void electrolyzerPoweredByRedstoneTurnsAnOxidizedIngotIntoAnIngot() {
		GameTestSupport.freshPlayer(1000, 0);
		// The redstone block beside the electrolyzer powers it. Both oxidized ingots go into the
		// input and only one is electrolyzed, so closing returns the new ingot and the leftover
		// oxidized one.
		String out = GameTestSupport.play("/setblock 1001 -60 0 erdemium_adventures:electrolyzer", "/setblock 1002 -60 0 minecraft:redstone_block",
				"/give @p erdemium_adventures:oxidized_erdemium_ingot 2", "useon 1001 -60 0", "slot 29", "slot 0", "click 1", "screen");
		assertTrue(out.contains("ElectrolyzerGUIScreen \"Electrolyzer\""), out);
		assertTrue(out.contains("[actionbar] Electrolyzed"), out);
		// 249,72 is where the output slot is drawn on the screen.
		assertTrue(out.contains("item 1 erdemium_adventures:erdemium_ingot at 249,72"), out);
		out = GameTestSupport.play("close", "inv");
		assertTrue(out.contains(": 1 erdemium_adventures:erdemium_ingot") && out.contains(": 1 erdemium_adventures:oxidized_erdemium_ingot"), out);
	}

	// Antifire table menu: 0 item, 1 overheated material, 2 output; hotbar n is slot 30 + n.
	@Test
	void antifireTableTurnsAnErdemiumSwordIntoAnAntifireSword() {
		GameTestSupport.freshPlayer(1010, 0);
		// The sword goes to slot 0 and the two materials to slot 1; one material is used, one
		// comes back on closing.
		String out = GameTestSupport.play("/setblock 1011 -60 0 erdemium_adventures:erdemium_antifire_table", "/give @p erdemium_adventures:erdemium_sword",
				"/give @p erdemium_adventures:overheated_material 2", "useon 1011 -60 0", "slot 30", "slot 0", "slot 31", "slot 1", "click 1", "screen");
		assertTrue(out.contains("ErdemiumAntifireTableGUIScreen \"Erdemium Antifire Table\""), out);
		assertTrue(out.contains("erdemium_adventures:erdemium_antifire_sword [0] at 267,72"), out);
		out = GameTestSupport.play("close", "inv");
		assertTrue(out.contains(": 1 erdemium_adventures:erdemium_antifire_sword") && out.contains(": 1 erdemium_adventures:overheated_material"), out);
		// The plain sword has been used up.
		assertFalse(out.contains("erdemium_adventures:erdemium_sword"), out);
	}

	// Powerup table menu: 0 powerup, 1 tokens, 2 addition, 3 output; hotbar n is slot 31 + n.
	// Widgets: 1 upgrade, 2 apply the addition.
	@Test
	void powerupTableUpgradesAPowerupWithItsTokensThenAppliesAnAddition() {
		GameTestSupport.freshPlayer(1020, 0);
		// The player level is set to 1 first, so the points line reads from a known level; it is
		// set back at the end.
		String out = GameTestSupport.play("/setplayerlevel 1", "/setblock 1021 -60 0 erdemium_adventures:powerup_table", "/give @p erdemium_adventures:enemy_poisoner",
				"/give @p erdemium_adventures:common_upgrade_token 3", "/give @p erdemium_adventures:cooldown_reducer_potion", "useon 1021 -60 0", "slot 31 shift",
				"slot 32 shift", "click 1", "screen");
		assertTrue(out.contains("PowerupTableGUIScreen \"Powerup Table\""), out);
		assertTrue(out.contains("[sound] minecraft:block.note_block.pling"), out);
		assertTrue(out.contains("item 1 erdemium_adventures:enemy_poisoner [{powerup_level:2.0}] at 259,72"), out);
		// One of the three tokens is left in the token slot, so this upgrade took two.
		assertTrue(out.contains("item 1 erdemium_adventures:common_upgrade_token at 177,61"), out);
		assertTrue(out.contains("text \"Points: 2 / 60\""), out);
		// the upgraded powerup goes back in with the cooldown reducer
		out = GameTestSupport.play("slot 3 shift", "slot 39 shift", "slot 33 shift", "click 2", "close", "inv");
		assertTrue(out.contains(": 1 erdemium_adventures:enemy_poisoner [{"), out);
		assertTrue(out.contains("cooldown_reducer_remaining_uses:5.0") && out.contains("powerup_level:2.0"), out);
		assertFalse(out.contains("cooldown_reducer_potion"), out);
		GameTestSupport.play("/setplayerlevel 1");
	}

	@Test
	void anUnpoweredElectrolyzerAWrongItemAndAWrongTokenGiveNothing() {
		GameTestSupport.freshPlayer(1030, 0);
		String out = GameTestSupport.play("/setblock 1031 -60 0 erdemium_adventures:electrolyzer", "/give @p erdemium_adventures:oxidized_erdemium_ingot",
				"useon 1031 -60 0", "slot 29", "slot 0", "click 1", "screen");
		// There is no redstone source beside this electrolyzer.
		assertTrue(out.contains("[actionbar] Needs a redstone signal of 8 or more"), out);
		assertFalse(out.contains("at 249,72"), out);
		// the powerup slot refuses boots, the token slot a rare token for a common powerup
		out = GameTestSupport.play("close", "/setblock 1032 -60 0 erdemium_adventures:powerup_table", "/give @p minecraft:iron_boots",
				"/give @p erdemium_adventures:rare_upgrade_token 3", "/give @p erdemium_adventures:enemy_poisoner", "useon 1032 -60 0", "slot 32", "slot 0");
		// The refused boots stay on the cursor.
		assertTrue(out.trim().endsWith("Carried: 1 minecraft:iron_boots"), out);
		out = GameTestSupport.play("slot 32", "slot 34 shift", "slot 33", "slot 1");
		assertTrue(out.trim().endsWith("Carried: 3 erdemium_adventures:rare_upgrade_token"), out);
		out = GameTestSupport.play("slot 33", "click 1", "screen");
		assertFalse(out.contains("note_block.pling") || out.contains("at 259,72"), out);
		GameTestSupport.play("close");
	}
}
