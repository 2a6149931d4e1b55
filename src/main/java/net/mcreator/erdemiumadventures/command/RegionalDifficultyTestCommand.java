/*
 * Registers the operator-only regionaldifficultytest command and forwards the source's level,
 * exact position and entity to a procedure.
 */
package net.mcreator.erdemiumadventures.command;

import net.mcreator.erdemiumadventures.procedures.RegionalDifficultyTestActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class RegionalDifficultyTestCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("regionaldifficultytest").requires(s -> s.hasPermission(4)).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					// The source position is a precise vector, not a block position, and it
					// follows execute positioned or at when those wrap the command.
					double x = arguments.getSource().getPosition().x();
					double y = arguments.getSource().getPosition().y();
					double z = arguments.getSource().getPosition().z();
					// This is null when no entity runs the command, such as from the console.
					Entity entity = arguments.getSource().getEntity();

					RegionalDifficultyTestActionProcedure.execute(world, x, y, z, entity);
					return 0;
				}));
	}
}
