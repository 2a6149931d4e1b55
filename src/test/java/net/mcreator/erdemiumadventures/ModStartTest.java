/*
 * Checks that starting the game through GameTestSupport registers the mod's content under the
 * erdemium_adventures namespace and runs its setup subscriber. It also checks that the console
 * helper handles give, inventory and tick lines.
 */
package net.mcreator.erdemiumadventures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModGameRules;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMobEffects;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModSounds;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class ModStartTest {
	@Test
	void startRegistersTheModsEntriesAndRunsItsSubscribers() {
		// This runs with no console lines, before any registry is read, so the lookups below see
		// the game as play leaves it.
		GameTestSupport.play();
		// Sounds and effects are compared with the registry value under their id, so the mod's
		// holder must resolve to that same entry; the other kinds are only checked for presence.
		assertEquals(ErdemiumAdventuresModSounds.ENTITY_ERDEMIAN_VILLAGER_AMBIENT.get(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.ambient")));
		assertEquals(ErdemiumAdventuresModMobEffects.POWER_DRAIN.get(), BuiltInRegistries.MOB_EFFECT.getValue(ResourceLocation.parse("erdemium_adventures:power_drain")));
		assertTrue(BuiltInRegistries.POTION.containsKey(ResourceLocation.parse("erdemium_adventures:exhaustion")));
		assertTrue(BuiltInRegistries.PARTICLE_TYPE.containsKey(ResourceLocation.parse("erdemium_adventures:heal_ring")));
		assertTrue(BuiltInRegistries.FLUID.containsKey(ResourceLocation.parse("erdemium_adventures:hot_erdemium")));
		assertTrue(BuiltInRegistries.FEATURE.containsKey(ResourceLocation.parse("erdemium_adventures:infested_stone_generation")));
		assertTrue(BuiltInRegistries.RECIPE_TYPE.containsKey(ResourceLocation.parse("erdemium_adventures:electrolyzing")));
		// Fluid types are looked up in NeoForge's own registry, not in BuiltInRegistries.
		assertNotNull(NeoForgeRegistries.FLUID_TYPES.getValue(ResourceLocation.parse("erdemium_adventures:hot_erdemium")));
		// set by the @EventBusSubscriber's FMLCommonSetupEvent handler
		assertNotNull(ErdemiumAdventuresModGameRules.DISABLE_TOKEN_DROPS);
		// In the player's level the rule must read false.
		assertFalse(Main.player().level().getGameRules().getBoolean(ErdemiumAdventuresModGameRules.DISABLE_TOKEN_DROPS));
	}

	@Test
	void consoleGivesItemsAndTicks() {
		String out = GameTestSupport.play("/give @p minecraft:diamond 3", "inv", "tick 20");
		// The whole output is the failure message, so a failed check shows every console line.
		assertTrue(out.contains("3 minecraft:diamond"), out);
		assertTrue(out.contains("Ticked 20"), out);
	}
}
