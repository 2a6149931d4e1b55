/*
 * Registers getlightlevels with a required block position argument and passes the level, the whole
 * command context and the source entity to GetLightLevelsActionProcedure.
 */
package net.mcreator.erdemiumadventures.command;

import net.mcreator.erdemiumadventures.procedures.GetLightLevelsActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GetLightLevelsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("getlightlevels").requires(s -> s.hasPermission(4))
				.then(Commands.argument("pos", BlockPosArgument.blockPos()).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					Entity entity = arguments.getSource().getEntity();

					// The pos argument can only be reached through this context, by its registered
					// name.
					GetLightLevelsActionProcedure.execute(world, arguments, entity);
					return 0;
				})));
	}
}
