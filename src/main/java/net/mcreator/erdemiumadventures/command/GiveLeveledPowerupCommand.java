/*
 * Registers giveleveledpowerup, which takes an item and a level and passes the level, the source
 * position, the context and the source entity to GiveLeveledPowerupActionProcedure.
 */
package net.mcreator.erdemiumadventures.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.erdemiumadventures.procedures.GiveLeveledPowerupActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GiveLeveledPowerupCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("giveleveledpowerup").requires(s -> s.hasPermission(4))
				.then(Commands.argument("powerup", ItemArgument.item(event.getBuildContext()))
				.then(Commands.argument("level", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					// The position is the command source's, which is the executing entity's
					// location or, for the console, the world spawn.
					double x = arguments.getSource().getPosition().x();
					double y = arguments.getSource().getPosition().y();
					double z = arguments.getSource().getPosition().z();
					// This is null when no entity runs the command.
					Entity entity = arguments.getSource().getEntity();

					GiveLeveledPowerupActionProcedure.execute(world, x, y, z, arguments, entity);
					return 0;
				}))));
	}
}
