/*
 * Registers increaseplayerpoints with a single points value and passes the level, the context and
 * the source entity to IncreasePlayerPointsActionProcedure.
 */
package net.mcreator.erdemiumadventures.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.erdemiumadventures.procedures.IncreasePlayerPointsActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class IncreasePlayerPointsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("increaseplayerpoints").requires(s -> s.hasPermission(4))
				.then(Commands.argument("points", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					// No player selector is given, so the only entity passed on is the executor,
					// which is null from the console.
					Entity entity = arguments.getSource().getEntity();

					IncreasePlayerPointsActionProcedure.execute(world, arguments, entity);
					// The command reports 0 to Brigadier whatever the outcome.
					return 0;
				})));
	}
}
