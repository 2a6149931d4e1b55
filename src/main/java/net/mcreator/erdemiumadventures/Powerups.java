/*
 * Registers each powerup the mod defines by passing an id, a rarity from 0 to 3, a cooldown, a
 * duration, an activation method number and a stat map to PowerupUtils. Both private helpers only
 * forward their arguments, which keeps the calls below short. Stats are written as flat triples of
 * a name, a base value and a boolean flag, which makeStats turns into a map keyed by the stat
 * name.
 */
package net.mcreator.erdemiumadventures;

import java.util.Map;

public class Powerups {
	
	/**
	 * Pure pass-through, so all validation and storage happen in PowerupUtils.registerPowerUp.
	 */
	private static void registerPowerUp(String id, int rarity, double cooldown, double duration, int activationMethod, Map<String, PowerupUtils.PowerUpStat> stats) {
		PowerupUtils.registerPowerUp(id, rarity, cooldown, duration, activationMethod, stats); 
	}
	
	/**
	 * Arguments come in groups of three, so flash's nine values give three stats; whole numbers
	 * such as 3 box to Integer while 1.5 boxes to Double, so PowerupUtils receives both types.
	 */
	private static Map<String, PowerupUtils.PowerUpStat> makeStats(Object... args) {
		return PowerupUtils.makeStats(args); 
	}

	/**
	 * Registers 21 powerups, each with an id in the erdemium_adventures namespace.
	 */
	public static void registerPowerups() {
		// Rarity 1 with a cooldown of 5, zero duration and activation method 0, plus force and
		// damage flagged true and radius flagged false.
		registerPowerUp("erdemium_adventures:flash", 1, 5, 0, 0, makeStats(
				"force", 1.5, true,
				"damage", 1.5, true,
				"radius", 3, false
		));
		registerPowerUp("erdemium_adventures:enemy_poisoner", 0, 16, 0, 1, makeStats(
				"duration", 4, true
		));
		registerPowerUp("erdemium_adventures:levitator", 2, 20, 0, 1, makeStats(
				"duration", 5, true
		));
		// Lightning has the most stats here, five, with radius and max_entities as the two flagged
		// false.
		registerPowerUp("erdemium_adventures:lightning", 3, 18, 0, 1, makeStats(
				"damage", 6, true,
				"thunderstorm_damage", 9, true,
				"stun_duration", 0.5, true,
				"radius", 2, false,
				"max_entities", 3, false
		));
		registerPowerUp("erdemium_adventures:heal", 1, 12, 0, 0, makeStats(
				"heal", 4, true,
				"radius", 4, false
		));
		registerPowerUp("erdemium_adventures:great_haste", 2, 16, 0, 0, makeStats(
				"duration", 4, true
		));
		registerPowerUp("erdemium_adventures:rocket", 1, 26, 0, 0, makeStats(
				"damage", 16, true,
				"radius", 3, false
		));
		registerPowerUp("erdemium_adventures:heart_stealer", 0, 10, 0, 1, makeStats(
				"damage_and_heal", 2, true
		));
		registerPowerUp("erdemium_adventures:arrow_shooter", 0, 14, 0, 0, makeStats(
				"strength", 5, false,
				"speed", 1, true
		));
		// Unlike the other duration stats, freeze's duration is flagged false.
		registerPowerUp("erdemium_adventures:freeze", 2, 16, 0, 0, makeStats(
				"duration", 4, false,
				"damage", 1, true,
				"radius", 4, false
		));
		registerPowerUp("erdemium_adventures:food_on_a_stick", 3, 40, 0, 0, makeStats(
				"nutrition", 3, true,
				"saturation", 1.5, true
		));
		registerPowerUp("erdemium_adventures:musical_mayhem", 3, 20, 0, 1, makeStats(
				"direct_damage", 7, true,
				"direct_radius", 2, false,
				"reflected_damage", 3.5, true,
				"reflected_radius", 5, false
		));
		registerPowerUp("erdemium_adventures:extra_jump", 0, 16, 0, 0, makeStats(
				"duration", 4, true
		));
		registerPowerUp("erdemium_adventures:stress_push", 1, 16, 0, 0, makeStats(
				"force", 1.5, true,
				"radius", 4, false
		));
		registerPowerUp("erdemium_adventures:unarmed", 3, 22, 0, 1, makeStats(
				"duration", 2, true
		));
		registerPowerUp("erdemium_adventures:photosynthesis", 2, 8, 0, 0, makeStats(
				"heal", 1.5, true
		));
		registerPowerUp("erdemium_adventures:tnt_placer", 1, 23, 0, 1, makeStats(
				"power", 2, true,
				"damage", 12, true,
				"fuse", 4, false
		));
		registerPowerUp("erdemium_adventures:heart_of_fire", 2, 16, 0, 0, makeStats(
				"duration", 4, true
		));
		// This and pocket_furnace are the only entries with activation method 2, and both pair a
		// cooldown of 0 with a nonzero duration, 80 here, while every other entry has duration 0.
		registerPowerUp("erdemium_adventures:health_collector", 0, 0, 80, 2, makeStats(
				"heal_amount", 1, true,
				"heal_interval", 8, false
		));
		registerPowerUp("erdemium_adventures:pocket_furnace", 3, 0, 60, 2, makeStats(
				"burn_damage", 2, true,
				"radius", 3, false,
				"burn_duration", 2, false,
				"burn_interval", 4, false
		));
		registerPowerUp("erdemium_adventures:ore_detector", 2, 20, 0, 0, makeStats(
				"radius", 5, true
		));
	}
}
