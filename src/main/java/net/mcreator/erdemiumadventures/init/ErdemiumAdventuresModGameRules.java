/*
 * Creates two boolean game rules, both off by default, and keeps their keys in static fields that
 * other code uses to read each rule's value in a world. The fields stay null until
 * FMLCommonSetupEvent fires, so nothing may read them before common setup.
 */
package net.mcreator.erdemiumadventures.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ErdemiumAdventuresModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> DISABLE_ERDEMISHEN_SOLDIER_SIEGES;
	public static GameRules.Key<GameRules.BooleanValue> DISABLE_TOKEN_DROPS;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		DISABLE_ERDEMISHEN_SOLDIER_SIEGES = GameRules.register("disableErdemishenSoldierSieges", GameRules.Category.SPAWNING, GameRules.BooleanValue.create(false));
		DISABLE_TOKEN_DROPS = GameRules.register("disableTokenDrops", GameRules.Category.DROPS, GameRules.BooleanValue.create(false));
	}
}
