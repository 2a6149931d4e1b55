package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerStoryNoProcedure {
	/**
	 * Handles a "no" answer: the villager's chat line, then the player no longer helps villagers.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity villagerEntity = null;
		// A throwaway villager is created only to supply a display name for the chat line; it is
		// never added to the world.
		villagerEntity = world instanceof Level _level ? ErdemiumAdventuresModEntities.ERDEMIAN_VILLAGER.get().create(_level, EntitySpawnReason.EVENT) : null;
		if (villagerEntity != null) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(net.minecraft.network.chat.Component.literal(Component.translatable("chat.type.text", villagerEntity.getDisplayName().getString(), Component.translatable("gameplay.erdemian_villager.story.no").getString()).getString()), false);
			{
				boolean _setval = false;
				(entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).CurrentlyHelpsVillagers = _setval;
				// Syncs the changed flag so the player's copy of the variable matches.
				entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
