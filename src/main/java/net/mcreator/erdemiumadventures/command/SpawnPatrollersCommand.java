/*
 * Registers the operator-only spawnpatrollers command, which hands only the executing level to a
 * procedure.
 */
package net.mcreator.erdemiumadventures.command;

import net.mcreator.erdemiumadventures.procedures.SpawnPatrollersActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SpawnPatrollersCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("spawnpatrollers").requires(s -> s.hasPermission(4)).executes(arguments -> {
					// Neither the source entity nor its position is forwarded, so only the level
					// reaches the procedure.
					ServerLevel world = arguments.getSource().getLevel();

					SpawnPatrollersActionProcedure.execute(world);
					// This 0 is the command's result as execute store sees it.
					return 0;
				}));
	}
}
