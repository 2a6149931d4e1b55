package net.mcreator.erdemiumadventures;

import static net.mcreator.erdemiumadventures.GameTestSupport.freshPlayer;
import static net.mcreator.erdemiumadventures.GameTestSupport.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables.MapVariables;
import net.mcreator.erdemiumadventures.world.raid.ErdemiaRaid;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Raids in Erdemia and the Erdemishen boss's death in the corrupted overworld, in the mod's own
 * dimensions, reached as the mod's teleport command reaches them: "execute in <dimension> run tp".
 */
class RaidsTest {
	private static final String ERDEMIA = "erdemium_adventures:erdemia";
	private static final String CORRUPTED = "erdemium_adventures:corrupted_overworld";

	/** Every test ends with the player back in the overworld, where the other tests play, with a bare fist. */
	@AfterEach
	void backToOverworld() {
		play("/execute in minecraft:overworld run tp 950 -60 950");
		Main.player().getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1);
	}

	/** A blow that kills whatever it hits (the stand-in's strength effect adds no damage). */
	private static void deadlyFist() {
		Main.player().getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1000);
	}

	/**
	 * Returns the number from "Summoned new ... #n", for getEntity and for "attack #n".
	 */
	private static int summon(String line) {
		Matcher m = Pattern.compile("Summoned new .* #(\\d+)").matcher(play(line));
		assertTrue(m.find(), line);
		return Integer.parseInt(m.group(1));
	}

	/**
	 * A limit of -1 keeps trailing empty pieces, so a match at the very end still counts.
	 * Pattern.quote makes "[" and "]" literal.
	 */
	private static int count(String text, String what) {
		return text.split(Pattern.quote(what), -1).length - 1;
	}

	@Test
	void raidInErdemiaSpawnsItsFirstWaveAndIsLostWhenTheLastVillagerDies() {
		freshPlayer(950, 950);
		// The player moves into Erdemia first, so the villagers and the raid are there.
		play("/execute in " + ERDEMIA + " run tp 950 -60 950");
		int first = summon("/summon erdemium_adventures:erdemian_villager 950 -60 952");
		int second = summon("/summon erdemium_adventures:erdemian_villager 952 -60 950");
		// /raidtest and /spawnraiders act only in a development build (UpdateUtils.PROBABLY_ON_MCREATOR),
		// which this release build is not, so the raid is started as /raidtest starts it.
		ErdemiaRaid.start(Main.player());
		// The raid that start opened at the player spawns its first wave here.
		ErdemiaRaid.getRaidAt(Main.player()).spawnRaiders();
		String entities = play("entities");
		// The first wave is two soldiers and two thieves.
		assertEquals(2, count(entities, "erdemium_adventures:erdemishens_soldier"), entities);
		assertEquals(2, count(entities, "erdemium_adventures:thief"), entities);

		// one villager left alive: the raid goes on; the last one's death loses it, once
		deadlyFist();
		// A tick after each blow lets the death be handled before the output is read.
		String out = play("attack #" + first, "tick");
		assertFalse(out.contains("Raid lost"), out);
		out = play("attack #" + second, "tick");
		assertEquals(1, count(out, "[actionbar] Raid lost"), out);
	}

	@Test
	void erdemishenDeathEndsTheFightOnlyInTheCorruptedOverworld() {
		freshPlayer(970, 970);
		MapVariables vars = MapVariables.get(Main.player().serverLevel());
		// The map variables belong to the whole world, so the originals are kept here and put back
		// in finally.
		boolean defeated = vars.ErdemishenDefeated, spawned = vars.ErdemishenSpawned;
		double bx = vars.BFIOverworldX, by = vars.BFIOverworldY, bz = vars.BFIOverworldZ;
		try {
			// the fight as its initializer leaves it: spawned, the initializer at 970 -60 975
			vars.ErdemishenSpawned = true;
			vars.BFIOverworldX = 970;
			vars.BFIOverworldY = -60;
			vars.BFIOverworldZ = 975;
			play("/setblock 970 -60 975 erdemium_adventures:boss_fight_initializer");
			deadlyFist();

			// the boss dying in the overworld ends nothing
			play("attack #" + boss(970, 972));
			assertFalse(vars.ErdemishenDefeated);
			// The initializer still waits for a fight.
			assertTrue(play("block 970 -60 975").contains("status=to_fight"));

			play("/execute in " + CORRUPTED + " run tp 970 -60 970");
			play("attack #" + boss(970, 972));
			assertTrue(vars.ErdemishenDefeated);
			assertFalse(vars.ErdemishenSpawned);
			assertTrue(play("me").contains("hero_of_erdemia"));
			// The return initializer stands at y 129 at the stored return x and z.
			String returnBlock = play("block " + (int) vars.BFIReturnX + " 129 " + (int) vars.BFIReturnZ);
			assertTrue(returnBlock.contains("boss_fight_initializer") && returnBlock.contains("status=return"), returnBlock);
			play("/execute in minecraft:overworld run tp 970 -60 970");
			String dead = play("block 970 -60 975");
			assertTrue(dead.contains("status=dead"), dead);
		} finally {
			// a defeated Erdemishen stops sieges for the rest of the game, which other tests play
			vars.ErdemishenDefeated = defeated;
			vars.ErdemishenSpawned = spawned;
			vars.BFIOverworldX = bx;
			vars.BFIOverworldY = by;
			vars.BFIOverworldZ = bz;
		}
	}

	/** Summons the real boss, with the player among its contributors, as the fight marks it. */
	private static int boss(int x, int z) {
		int id = summon("/summon erdemium_adventures:erdemishen " + x + " -60 " + z);
		// The boss is looked up in the player's current level, which is where summon put it.
		Entity boss = Main.player().serverLevel().getEntity(id);
		boss.getPersistentData().putBoolean("IsActualBoss", true);
		ListTag contributors = new ListTag();
		// Contributors are listed by UUID string, so the player gets the hero effect.
		contributors.add(StringTag.valueOf(Main.player().getStringUUID()));
		boss.getPersistentData().put("ContributorsForDefeat", contributors);
		return id;
	}
}
