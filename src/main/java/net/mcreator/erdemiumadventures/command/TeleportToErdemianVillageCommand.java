/*
 * Registers the operator-only teleporttoerdemianvillage command and gives the level and source
 * entity to a teleport procedure.
 */
package net.mcreator.erdemiumadventures.command;

import net.mcreator.erdemiumadventures.procedures.TeleportToErdemianVillageActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class TeleportToErdemianVillageCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("teleporttoerdemianvillage").requires(s -> s.hasPermission(4)).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					// This is null when no entity runs the command, such as from the console, and
					// it is passed on without a check.
					Entity entity = arguments.getSource().getEntity();

					TeleportToErdemianVillageActionProcedure.execute(world, entity);
					// Brigadier sees 0 as the result even when the procedure succeeds.
					return 0;
				}));
	}
}
