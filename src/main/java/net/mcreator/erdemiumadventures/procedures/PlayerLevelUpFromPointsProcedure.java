package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.configuration.ErdemiumAdventuresConfigConfiguration;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.mcreator.erdemiumadventures.network.ShowExperienceToastMessage;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Runs on the server each player tick: turns points past the goal into levels, and a second after
 * the last gain shows the experience toast on the player's client.
 */
@EventBusSubscriber
public class PlayerLevelUpFromPointsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The Post tick fires on both sides. The client run returns at once.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null || world.isClientSide())
			return;
		ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
		// One level per goal reached, up to 15; the points past the goal are kept for the next level.
		while (PowerupUtils.getPlayerLevel(entity) < PowerupUtils.MAX_LEVEL && _vars.PlayerPoints >= PowerupUtils.getRequiredPointsToLevelUp(entity)) {
			// The goal is read before the level rises. Example: 130 points with a goal of 100
			// leaves 30.
			_vars.PlayerPoints = _vars.PlayerPoints - PowerupUtils.getRequiredPointsToLevelUp(entity);
			_vars.PlayerLevel = PowerupUtils.getPlayerLevel(entity) + 1;
			// Synced inside the loop so the client sees each level as it is reached.
			_vars.syncPlayerVariables(entity);
			if (world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.translatable("powerups.erdemium_adventures.announce.level_up", entity.getDisplayName(), (int) _vars.PlayerLevel), false);
			// The max-level advancement is granted as soon as the last level is reached.
			if (_vars.PlayerLevel >= PowerupUtils.MAX_LEVEL && entity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("erdemium_adventures:erdemium_adventures/reach_max_level"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
		// The gains recorded by IncreasePlayerPointsProcedure are shown together once 20 ticks pass
		// without a new one, and then forgotten, whether shown or not; a negative limit shows none.
		CompoundTag data = entity.getPersistentData();
		// No key means no gain is pending, so nothing is counted.
		if (data.contains("TotalIncreasedTicks")) {
			data.putDouble("TotalIncreasedTicks", data.getDouble("TotalIncreasedTicks") + 1);
			if (data.getDouble("TotalIncreasedTicks") >= 20) {
				double points = data.getDouble("TotalIncreasedPoints");
				// The limit is read from the config on every check, so a change applies at once.
				int limit = ErdemiumAdventuresConfigConfiguration.XP_TOAST_MIN_LIMIT.get();
				// Example: 30 points with a limit of 10 show a toast, and with a limit of 50 show
				// none.
				if (data.getBoolean("ShowExperienceToast") && limit >= 0 && points >= limit && entity instanceof ServerPlayer _player)
					PacketDistributor.sendToPlayer(_player, new ShowExperienceToastMessage(points));
				data.remove("TotalIncreasedPoints");
				data.remove("TotalIncreasedTicks");
				data.remove("ShowExperienceToast");
			}
		}
	}
}
