/*
 * Test-only command action that sends an entity to an Erdemian village. Outside the erdemia
 * dimension, it first runs a tp command as the entity at permission level 4, into erdemia at the
 * same X and Z and Y 300. A queued task with delay 5 then moves the entity to the nearest
 * structure in the erdemian_village tag. Each step posts a short grey message when the
 * sendCommandFeedback rule is on.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class TeleportToErdemianVillageActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (IsInTestingEnvironmentProcedure.execute(world, entity)) {
			if (entity.level().dimension() != ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("erdemium_adventures:erdemia"))) {
				{
					Entity _ent = entity;
					// The command needs a server; from a client-side level nothing is run here.
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"execute in erdemium_adventures:erdemia run tp " + entity.getX() + " 300 " + entity.getZ());
				}
			}
			if (world instanceof ServerLevel _level && _level.getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§7Erdemia"), false);
			}
			// The village search runs in this queued task, not at once. Its feedback check uses
			// the world passed in, not the level the entity has moved to.
			ErdemiumAdventuresMod.queueServerWork(5, () -> {
				FindNearestStructurePosInTagProcedure.teleport(entity, "erdemium_adventures:erdemian_village");
				if (world instanceof ServerLevel _level && _level.getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§7Village"), false);
				}
			});
		}
	}
}
