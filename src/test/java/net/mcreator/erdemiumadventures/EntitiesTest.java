/*
 * Drives the mod's entities by typing console lines into the one shared game through
 * GameTestSupport.play, then checks the printed text. The tests cover summoning, renderers,
 * particles, burning, curing, stuns, trades, loot, patrols, sieges and statues. Helpers summon an
 * entity and read its id from the reply, find its row in a fresh "entities" listing, read health
 * from that row, and pick rows by type. Each test first calls freshPlayer at its own x/z spot so
 * tests in the shared world stay apart. Several tests restore game rules, difficulty or attack
 * damage they changed before returning.
 */
package net.mcreator.erdemiumadventures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mcreator.erdemiumadventures.entity.WalkingBlockEntity;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import org.junit.jupiter.api.Test;

/** The mod's entities in the game (area x 300..399). */
class EntitiesTest {
	/**
	 * Namespace with its colon, put before every mod id in commands and matched in listing rows.
	 */
	private static final String MOD = "erdemium_adventures:";
	/**
	 * The 25 living types; each must show a health field in its listing row. With the two
	 * projectiles they make up the 27 mod types the registry count expects.
	 */
	private static final String[] LIVING = {"erdemian_villager", "erdemishen", "infected_erdemian_villager", "small_fighter", "medium_fighter", "big_fighter",
			"dark_wizard", "dimgard", "erdemia_cow", "erdemia_pig", "erdemishens_soldier", "piano_boss", "common_token_blob", "rare_token_blob", "epic_token_blob",
			"legendary_token_blob", "common_tokenite", "rare_tokenite", "epic_tokenite", "legendary_tokenite", "thief", "erdemium_skeleton", "dark_robot",
			"erdemium_golem", "walking_block"};
	/**
	 * Projectiles are summoned two blocks higher and only checked for being listed, not for
	 * health.
	 */
	private static final String[] PROJECTILES = {"dropped_piano", "launched_rocket"};

	/**
	 * Coordinates are doubles, so an int argument such as 300 is typed as "300.0" in the command.
	 */
	private static int summon(String type, double x, double y, double z) {
		String out = GameTestSupport.play("/summon " + MOD + type + " " + x + " " + y + " " + z);
		// The greedy .* backtracks to the last " #digits" in the reply, so "Summoned new X #57"
		// yields 57.
		Matcher m = Pattern.compile("Summoned new .* #(\\d+)").matcher(out);
		// Fails the test with the whole output when the game printed no summon line.
		assertTrue(m.find(), out);
		return Integer.parseInt(m.group(1));
	}

	/** The `entities` line of one entity, or null when it is gone. */
	private static String line(int id) {
		// Lists all entities again on each call and splits on any line break; the space after the
		// id keeps #5 from matching the row of #57.
		for (String l : GameTestSupport.play("entities").split("\\R"))
			if (l.startsWith("#" + id + " "))
				return l;
		return null;
	}

	private static float health(int id) {
		// Returns null rather than failing, so callers can assert an entity is gone.
		String l = line(id);
		assertNotNull(l, "#" + id + " is gone");
		// Everything after "health " is parsed, so health must be the last field of the row; "...
		// health 18.5" gives 18.5.
		return Float.parseFloat(l.substring(l.indexOf("health ") + 7));
	}

	/**
	 * Returns whole rows, not bare ids. The type must follow the namespace directly and be
	 * followed by " at ", so "erdemishen" does not match "erdemishens_soldier" rows.
	 */
	private static List<String> idsOfType(String out, String type) {
		List<String> found = new ArrayList<>();
		for (String l : out.split("\\R"))
			if (l.contains(" " + MOD + type + " at "))
				found.add(l);
		return found;
	}

	@Test
	void everyTypeSummonsLivesWithAttributesAndHasARendererAndParticlesTheirProviders() {
		GameTestSupport.freshPlayer(300, -100);
		Map<String, Integer> ids = new HashMap<>();
		// x is stepped by 3 before each use, so the 27 entities stand at x 303, 306 and so on up
		// to 381.
		int x = 300;
		for (String type : LIVING)
			ids.put(type, summon(type, x += 3, -60, -120));
		for (String type : PROJECTILES)
			ids.put(type, summon(type, x += 3, -58, -120));
		// Five ticks let the entities settle and the projectiles fall before the listing is taken.
		String out = GameTestSupport.play("tick 5", "entities");
		for (String type : LIVING)
			assertTrue(out.contains("#" + ids.get(type) + " " + MOD + type + " at ") && line(ids.get(type)).contains(" health "), type + "\n" + out);
		// A projectile falls by its class and stays stuck where it lands, having no owner to explode for.
		for (String type : PROJECTILES)
			assertTrue(line(ids.get(type)).contains(MOD + type + " at "), type + "\n" + out);
		// A type registered in the mod namespace but missing from both arrays changes this count
		// and fails.
		assertEquals(27, BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(k -> k.getNamespace().equals("erdemium_adventures")).count());

		// The game builds each renderer at start; built again here from the same events, every type has one.
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		// The map the mod's listeners fill becomes the EntityModelSet the renderers take their
		// models from.
		ModLoader.postEvent(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRenderer<?, ?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(layers)));
		// Iterating the id map checks projectiles as well as living types.
		for (String type : ids.keySet())
			assertNotNull(renderers.get(BuiltInRegistries.ENTITY_TYPE.getValue(ResourceLocation.parse(MOD + type))), type);
		// The client makes each of the mod's particles through its provider.
		for (SimpleParticleType particle : List.of(ErdemiumAdventuresModParticleTypes.DAMAGE_RING.get(), ErdemiumAdventuresModParticleTypes.HEAL_RING.get(),
				ErdemiumAdventuresModParticleTypes.KNOCKBACK_RING.get(), ErdemiumAdventuresModParticleTypes.ANCIENT_MAZE_LISTENER_TRAIL.get()))
			assertNotNull(Minecraft.getInstance().particleEngine.createParticle(particle, 300, -60, -120, 0, 0, 0), particle.toString());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void walkingBlockIsDrawnWithItsStoredBlock() {
		GameTestSupport.freshPlayer(310, -100);
		int id = summon("walking_block", 312, -60, -100);
		// Looks the summoned entity up in the player's server level by the id the summon reply
		// gave.
		WalkingBlockEntity walking = (WalkingBlockEntity) Main.player().serverLevel().getEntity(id);
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		ModLoader.postEvent(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		// Raw types because the renderer's generic parameters are not known here, hence the
		// suppressed warnings.
		LivingEntityRenderer renderer = (LivingEntityRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(layers))).get(walking.getType());
		// One state object serves both checks; each extractRenderState call overwrites it.
		LivingEntityRenderState state = (LivingEntityRenderState) renderer.createRenderState();
		// A summoned walking block stores the default block, underslate.
		renderer.extractRenderState(walking, state, 0);
		assertTrue(renderer.getTextureLocation(state).toString().contains("underslate"), renderer.getTextureLocation(state).toString());
		// As SummonWalkingBlockProcedure does for an infested block: the look follows the stored block, also after saving.
		walking.convertIntoBlock(ErdemiumAdventuresModBlocks.ERDEMIA_STONE.get());
		// A new entity created with the LOAD reason and filled from the saved tag checks that the
		// stored block survives saving, not only the live field.
		WalkingBlockEntity loaded = (WalkingBlockEntity) walking.getType().create(walking.level(), net.minecraft.world.entity.EntitySpawnReason.LOAD);
		loaded.load(walking.saveWithoutId(new net.minecraft.nbt.CompoundTag()));
		renderer.extractRenderState(loaded, state, 0);
		assertTrue(renderer.getTextureLocation(state).toString().contains("erdemia_stone"), renderer.getTextureLocation(state).toString());
	}

	@Test
	void droppedPianoFromMusicalMayhemHitsItsTargetWithRings() {
		GameTestSupport.freshPlayer(320, 0);
		int target = summon("dark_robot", 320, -60, 4);
		// The piano must appear at y -44, sixteen blocks above the target at y -60, at the
		// target's x and z.
		String out = GameTestSupport.play("/give @p " + MOD + "musical_mayhem", "use #" + target, "entities");
		assertTrue(out.contains(MOD + "dropped_piano at 320.00 -44.00 4.00"), out);
		// Forty ticks cover the fall; by then the target's health is under 30 and the piano is no
		// longer listed at x 320.
		out = GameTestSupport.play("tick 40", "entities");
		assertTrue(health(target) < 30, out);
		assertFalse(out.contains(MOD + "dropped_piano at 320.00"), out);
		assertTrue(out.contains("[particle] erdemium_adventures:damage_ring") && out.contains("[particle] erdemium_adventures:knockback_ring"), out);
	}

	@Test
	void infectedVillagerBurnsByDayNotByNight() {
		GameTestSupport.freshPlayer(330, 0);
		// With the cycle stopped the clock stays where it is set: 1000 is day, 14000 night.
		GameTestSupport.play("/gamerule doDaylightCycle false", "/time set 1000");
		int day = summon("infected_erdemian_villager", 332, -60, 0);
		GameTestSupport.play("tick 30");
		// The night check expects exactly 20 health, so a drop below 20 by day shows burning.
		assertTrue(health(day) < 20, line(day));
		GameTestSupport.play("/time set 14000");
		int night = summon("infected_erdemian_villager", 334, -60, 0);
		// The cycle is turned back on in the same call so later tests see time move again.
		GameTestSupport.play("tick 30", "/gamerule doDaylightCycle true");
		assertEquals(20, health(night), 0.01);
	}

	@Test
	void weakenedInfectedVillagerIsCuredByTheAppleAnUnweakenedOneIsNot() {
		GameTestSupport.freshPlayer(340, 0);
		// Night, so neither villager burns during the long wait.
		GameTestSupport.play("/gamerule doDaylightCycle false", "/time set 14000");
		int weak = summon("infected_erdemian_villager", 342, -60, 2);
		int strong = summon("infected_erdemian_villager", 346, -60, 2);
		// Two apples let both villagers be fed; only the one given weakness is expected to convert
		// within the 6001 ticks.
		String out = GameTestSupport.play("/effect give #" + weak + " minecraft:weakness 600", "/give @p " + MOD + "enchanted_erdemium_apple 2", "use #" + weak, "use #" + strong,
				"tick 6001", "/gamerule doDaylightCycle true", "entities");
		assertNotNull(line(strong), out);
		assertEquals(null, line(weak), out);
		// Either spot is accepted, the block corner or its centre.
		assertTrue(out.contains(MOD + "erdemian_villager at 342.00 -60.00 2.00") || out.contains(MOD + "erdemian_villager at 342.50 -60.00 2.50"), out);
	}

	@Test
	void lightningPowerupStunsItsTargetForAWhile() {
		GameTestSupport.freshPlayer(350, 20);
		int target = summon("dark_robot", 352, -60, 20);
		String out = GameTestSupport.play("/give @p " + MOD + "lightning", "use #" + target, "tick 1");
		// A wax_off particle at the target's x after one tick marks the stun.
		assertTrue(out.contains("[particle] minecraft:wax_off x1 at 352.00"), out);
		out = GameTestSupport.play("tick 200", "tick 1");
		// Only output after "Ticked 200" is searched, so a missing wax_off there shows the stun
		// has ended.
		assertFalse(out.substring(out.indexOf("Ticked 200")).contains("wax_off"), out);
	}

	@Test
	void villagerTakesTheProfessionOfANearbyWorkstationAndTradesOnlyThen() {
		GameTestSupport.freshPlayer(390, 250);
		int villager = summon("erdemian_villager", 392, -60, 250);
		// Before any workstation is near, using the villager opens no screen.
		assertTrue(GameTestSupport.play("use #" + villager, "screen").contains("No screen is open"));
		// The kettle goes one block below and one block along from the villager; sixty daytime
		// ticks pass before it is used again.
		String out = GameTestSupport.play("/time set 1000", "/give @p " + MOD + "erdemium_kettle", "place 393 -61 250", "tick 60", "use #" + villager, "screen", "close");
		assertTrue(out.contains("text \"Tea Shopper\""), out);
	}

	@Test
	void villagerDeathAngersNearWitnessesAndLightningMakesADarkWizard() {
		GameTestSupport.freshPlayer(375, 40);
		GameTestSupport.play("/difficulty hard");
		int victim = summon("erdemian_villager", 376, -60, 40);
		// Near witness, four blocks from the victim.
		summon("erdemian_villager", 380, -60, 40);
		// Far witness, thirty blocks away, which must not get angry.
		summon("erdemian_villager", 376, -60, 70);
		// one deadly blow: after a hit the villager shrugs off equal hits for half a second
		Main.player().getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1000);
		String out = GameTestSupport.play("attack #" + victim);
		Main.player().getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1);
		// Twenty-one ticks let the death finish so the victim leaves the listing.
		GameTestSupport.play("tick 21");
		assertEquals(null, line(victim), out);
		assertTrue(out.contains("[particle] minecraft:angry_villager x5 at 380.00"), out);
		assertFalse(out.contains("angry_villager x5 at 376.00 -59.02 70.00"), out);
		int struck = summon("erdemian_villager", 390, -60, 40);
		// The bolt lands on the villager at x 390 and a dark wizard must stand in its place.
		out = GameTestSupport.play("/summon minecraft:lightning_bolt 390 -60 40", "tick 1", "entities");
		assertEquals(null, line(struck), out);
		assertTrue(out.contains(MOD + "dark_wizard at 390.00 -60.00 40.00"), out);
		// Resets the player again so the hard difficulty's effects on the player do not reach
		// later tests.
		GameTestSupport.freshPlayer(375, 40);
	}

	@Test
	void darkWizardSlowsANearSurvivalPlayerAndPianoBossDropsFourTokenBlobs() {
		GameTestSupport.freshPlayer(300, 60);
		summon("dark_wizard", 302, -60, 60);
		// Within two ticks a wizard two blocks away gives the player slowness.
		assertTrue(GameTestSupport.play("tick 2", "me").contains("Effect minecraft:slowness"));
		int boss = summon("piano_boss", 300, -60, 80);
		Main.player().getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1000);
		GameTestSupport.play("attack #" + boss);
		Main.player().getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1);
		String out = GameTestSupport.play("tick 21", "entities");
		assertEquals(null, line(boss), out);
		int blobs = 0;
		for (String l : out.split("\\R"))
			if (l.matches("#\\d+ erdemium_adventures:(common|rare|epic|legendary)_token_blob at (297.50|302.50) -60.00 (77.50|82.50) .*"))
				blobs++;
		assertEquals(4, blobs, out);
		GameTestSupport.freshPlayer(300, 60);
	}

	@Test
	void patrolClockSpawnsASoldierLedPatrol() {
		GameTestSupport.freshPlayer(350, 150);
		String out = GameTestSupport.play("/difficulty hard", "/spawnpatrollers", "tick 1", "entities");
		// In a row "#id type at x y z ...", field 5 is z; a soldier row within 50 blocks of z 150
		// is required.
		assertFalse(idsOfType(out, "erdemishens_soldier").stream().filter(l -> Math.abs(Double.parseDouble(l.split(" ")[5]) - 150) <= 50).toList().isEmpty(), out);
	}

	/** Erdemishen soldier sieges (area x 400..499). */
	@Test
	void siegesCountNightsHeldOffByGameRuleAndPeacefulThenFireWhenDueAndReset() {
		GameTestSupport.freshPlayer(450, 2000);
		List<String> nights = new ArrayList<>(List.of("/difficulty hard", "/gamerule disableErdemishenSoldierSieges false"));
		// Each "/time set 0" then one tick counts as a new night for the siege counter.
		for (int i = 0; i < 23; i++)
			nights.addAll(List.of("/time set 0", "tick 1"));
		String out = GameTestSupport.play(nights.toArray(String[]::new));
		// Reads the number after the last "Days without sieges: ", which is 21 characters long.
		assertTrue(Integer.parseInt(out.substring(out.lastIndexOf("Days without sieges: ") + 21).split("\\R")[0]) >= 23, out);
		// at hard difficulty 23 nights without a siege make the chance 100%; the rule and peace hold it off
		out = GameTestSupport.play("/gamerule disableErdemishenSoldierSieges true", "/time set 0", "tick 1", "/time set 17999", "tick 1", "/difficulty peaceful",
				"/gamerule disableErdemishenSoldierSieges false", "/time set 0", "tick 1", "entities");
		// With the rule on and then peaceful difficulty, no counter message is printed.
		assertFalse(out.contains("Days without sieges"), out);
		assertTrue(soldiersNear(out, 450, 2000).isEmpty(), out);
		// Passing 17999 and then 0 at hard difficulty with the rule off lets the due siege fire;
		// the listing is taken between the two.
		out = GameTestSupport.play("/difficulty hard", "/time set 17999", "tick 1", "entities", "/time set 0", "tick 1");
		List<String> soldiers = soldiersNear(out, 450, 2000);
		assertTrue(soldiers.size() >= 13, out);
		// After the siege the counter starts again at 1.
		assertTrue(out.contains("[actionbar] Days without sieges: 1"), out);
		for (String l : soldiers)
			Main.player().level().getEntity(Integer.parseInt(l.substring(1, l.indexOf(' ')))).discard();
		GameTestSupport.freshPlayer(450, 2000);
	}

	private static List<String> soldiersNear(String out, double x, double z) {
		// Fields 3 and 5 are x and z; only the flat distance counts, up to 60 blocks.
		return idsOfType(out, "erdemishens_soldier").stream().filter(l -> Math.hypot(Double.parseDouble(l.split(" ")[3]) - x, Double.parseDouble(l.split(" ")[5]) - z) <= 60).toList();
	}

	@Test
	void statueWithFullSatisfactionInAClosedIceRoomTurnsIntoAVillager() {
		GameTestSupport.freshPlayer(450, 1000);
		List<String> room = new ArrayList<>();
		// A 5 by 7 by 5 box: ice on every face, air inside, leaving a 3 by 5 by 3 room.
		for (int x = 460; x <= 464; x++)
			for (int y = -61; y <= -55; y++)
				for (int z = 1000; z <= 1004; z++)
					room.add("/setblock " + x + " " + y + " " + z + " " + (x == 460 || x == 464 || y == -61 || y == -55 || z == 1000 || z == 1004 ? "minecraft:ice" : "minecraft:air"));
		// The statue stands in the room's centre at full satisfaction; a random tick speed of 4096
		// makes its random ticks come quickly.
		room.addAll(List.of("/setblock 462 -60 1002 " + MOD + "erdemian_villager_statue[satisfaction=3]", "/gamerule randomTickSpeed 4096"));
		GameTestSupport.play(room.toArray(String[]::new));
		String out = "";
		// Polls up to 100 single ticks until the statue's block reads as air.
		for (int i = 0; i < 100 && !out.contains("minecraft:air"); i++)
			out = GameTestSupport.play("tick 1", "block 462 -60 1002");
		// Restores the default random tick speed of 3 before the listing.
		out = GameTestSupport.play("/gamerule randomTickSpeed 3", "entities");
		assertTrue(out.contains(MOD + "erdemian_villager at 462.50 -60.00 1002.50"), out);
		assertTrue(GameTestSupport.play("block 462 -60 1002").contains("minecraft:air"));
	}
}
