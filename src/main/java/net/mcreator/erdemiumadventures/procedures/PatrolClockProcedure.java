/*
 * Counts ticks toward the next patrol spawn in the overworld, keeping the counter in world-wide
 * saved variables and syncing them after each write. The tick handler forwards every level's
 * post-tick to the private execute. That method only continues on a server level in the overworld
 * with mob spawning enabled. There it raises NextPatrolTicks by one until it reaches 120000. At
 * that cap it asks ErdemiaPatrol.spawnPatrollers to spawn a patrol, and resets the counter to zero
 * only when that call reports success.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.mcreator.erdemiumadventures.world.raid.ErdemiaPatrol;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class PatrolClockProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// Fires for every level each tick; the server-side and dimension checks happen in execute.
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		// Entry point for callers that have no event; the event is passed as null.
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (world instanceof ServerLevel) {
			if ((world instanceof Level _lvl ? _lvl.dimension()
					: world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD) {
				if (world instanceof ServerLevel _level
						&& _level.getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING)) {
					// Example: a counter at 119999 becomes 120000 on this tick, so the next
					// qualifying tick takes the else branch.
					if ((ErdemiumAdventuresModVariables.MapVariables.get(world).NextPatrolTicks) < 120000) {
						{
							double _setval = (ErdemiumAdventuresModVariables.MapVariables.get(world).NextPatrolTicks) + 1;
							ErdemiumAdventuresModVariables.MapVariables.get(world).NextPatrolTicks = _setval;
							ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
						}
						;
					} else {
						{
							// Values above the cap, for example from saved data, are pulled back
							// to 120000 before a spawn is attempted.
							double _setval = 120000;
							ErdemiumAdventuresModVariables.MapVariables.get(world).NextPatrolTicks = _setval;
							ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
						}
						;
						// The cast holds because the outer check already required a ServerLevel.
						boolean success = ErdemiaPatrol.spawnPatrollers((ServerLevel) world);
						// On failure the counter stays at 120000, so a spawn is attempted again on
						// every qualifying tick until one succeeds.
						if (success) {
							{
								double _setval = 0;
								ErdemiumAdventuresModVariables.MapVariables.get(world).NextPatrolTicks = _setval;
								ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
							}
							;
						}
					}
				}
			}
		}
	}
}
