/*
 * Counts nights without a soldier siege and, at world time 18000, may spawn rings of soldiers
 * around overworld survival players, all driven by the post level tick. The counter and the defeat
 * flag are shared map variables, so each write is followed by syncData. At world time 1 the
 * counter rises and is shown to players, and a successful siege roll resets it to 0. A disabling
 * game rule or a recorded defeat stops everything before any of this runs.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModGameRules;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class ErdemishenSoldierSiegeProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		Entity soldier = null;
		double mobsMaxCount = 0;
		double angle = 0;
		double xx = 0;
		double zz = 0;
		double yy = 0;
		double mobsSpread = 0;
		double maxPlayers = 0;
		double MinNightsRequiredForSiege = 0;
		double DefaultSiegeChance = 0;
		double Difficulty = 0;
		double angleInRadians = 0;
		double DaysWithoutSieges = 0;
		if (world instanceof ServerLevel _serverLevel && _serverLevel.getGameRules().getBoolean(ErdemiumAdventuresModGameRules.DISABLE_ERDEMISHEN_SOLDIER_SIEGES))
			return;
		if (ErdemiumAdventuresModVariables.MapVariables.get(world).ErdemishenDefeated)
			return;
		// Accessors that are neither a Level nor a WorldGenLevel are treated as the overworld.
		if ((world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD) {
			Difficulty = GetWorldDifficultyNumberProcedure.execute(world);
			// Nights are only counted with the daylight cycle on and a difficulty above 0, once
			// per day at world time 1.
			if (world instanceof ServerLevel _level && (_level.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT) && Difficulty > 0 && GetActualWorldTimeProcedure.execute(world) == 1)) {
				{
					double _setval = ErdemiumAdventuresModVariables.MapVariables.get(world).NightsWithoutSieges + 1;
					ErdemiumAdventuresModVariables.MapVariables.get(world).NightsWithoutSieges = _setval;
					ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
				}
				DaysWithoutSieges = ErdemiumAdventuresModVariables.MapVariables.get(world).NightsWithoutSieges;
				// Iterates a copy of the player list, and the count is shown only on the action
				// bar of overworld survival players.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					if ((entityiterator.level().dimension() == Level.OVERWORLD) && CheckIfPlayerIsInSurvivalProcedure.execute(entityiterator)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal((net.minecraft.network.chat.Component.translatable("gameplay.erdemium_adventures.days_without_sieges", (int) DaysWithoutSieges).getString())), true);
					}
				}
			}
			if (GetActualWorldTimeProcedure.execute(world) == 18000) {
				MinNightsRequiredForSiege = 5;
				if (ErdemiumAdventuresModVariables.MapVariables.get(world).NightsWithoutSieges >= MinNightsRequiredForSiege) {
					// The chance in percent grows with each night from the fifth on, scaled by
					// difficulty to the power 1.55 and capped at 100; e.g. 7 nights at difficulty
					// 2 gives (7-5+1)*2^1.55, about 3*2.93 = 8.8 percent, while difficulty 0
					// always gives 0.
					DefaultSiegeChance = Math.min(100, (ErdemiumAdventuresModVariables.MapVariables.get(world).NightsWithoutSieges - MinNightsRequiredForSiege + 1) * Math.pow(Difficulty, 1.55d));
					if (Math.random() < DefaultSiegeChance / 100) {
						// Mth.nextInt includes both bounds, so 0 to 2 players beyond the
						// difficulty value are besieged; e.g. difficulty 2 targets 2 to 4 players.
						maxPlayers = Mth.nextInt(RandomSource.create(), 0, 2) + Difficulty;
						int iplayer = 0;
						for (Entity entityiterator : new ArrayList<>(world.players())) {
							if ((entityiterator.level().dimension() == Level.OVERWORLD) && CheckIfPlayerIsInSurvivalProcedure.execute(entityiterator)) {
								iplayer += 1;
								// The ring radius shrinks with difficulty: at difficulty 2 it is
								// 68..76 minus 24, so 44..52 blocks, and the count is 9..15 plus
								// 2*(2..4), so 13..23 soldiers.
								mobsSpread = Mth.nextDouble(RandomSource.create(), 68, 76) - (12 * Difficulty);
								mobsMaxCount = Mth.nextInt(RandomSource.create(), 9, 15) + (Difficulty * Mth.nextInt(RandomSource.create(), 2, 4));
								for (int index0 = 0; index0 < (int) mobsMaxCount; index0++) {
									// Spreads soldiers over 360 degrees by index; with 13 soldiers
									// each step is 360/12 = 30 degrees.
									angle = 360 * ((index0) / (mobsMaxCount - 1.0D));
									angleInRadians = Math.toRadians(angle);
									// Each axis gets a random offset of up to a sixth of the
									// radius either way.
									xx = entityiterator.getX() + mobsSpread * Math.sin(angleInRadians) + Mth.nextDouble(RandomSource.create(), mobsSpread / (-1), mobsSpread) / 6;
									zz = entityiterator.getZ() + mobsSpread * Math.cos(angleInRadians) + Mth.nextDouble(RandomSource.create(), mobsSpread / (-1), mobsSpread) / 6;
									// Spawn height is the top motion-blocking block of that column
									// ignoring leaves, so soldiers land on the surface rather than
									// in the canopy.
									yy = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(xx), Mth.floor(zz));
									soldier = world instanceof ServerLevel _level ? ErdemiumAdventuresModEntities.ERDEMISHENS_SOLDIER.get().spawn(_level, BlockPos.containing(xx, yy, zz), EntitySpawnReason.MOB_SUMMONED) : null;
									// Each spawned soldier is aimed at the player it surrounds.
									if (soldier instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
										_entity.setTarget(_ent);
								}
							}
							// Checked after every player, so the loop stops once the count of
							// besieged players reaches the truncated maxPlayers.
							if (iplayer >= (int) maxPlayers)
								break;
						}
						{
							// The reset follows any successful roll, even one where no player
							// qualified.
							double _setval = 0;
							ErdemiumAdventuresModVariables.MapVariables.get(world).NightsWithoutSieges = _setval;
							ErdemiumAdventuresModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
			}
		}
	}
}
