/*
 * Registers giveprofessiongems, which takes a player selector and an amount and passes the level,
 * the source position and the context to GiveProfessionGemsActionProcedure.
 */
package net.mcreator.erdemiumadventures.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.erdemiumadventures.procedures.GiveProfessionGemsActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GiveProfessionGemsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("giveprofessiongems").requires(s -> s.hasPermission(4))
				.then(Commands.argument("players", EntityArgument.players())
				.then(Commands.argument("amount", DoubleArgumentType.doubleArg(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					// These coordinates are those of the command source, not of the targeted
					// players.
					double x = arguments.getSource().getPosition().x();
					double y = arguments.getSource().getPosition().y();
					double z = arguments.getSource().getPosition().z();

					// The target players are obtained from the context by the name players, which
					// has to match the argument registered above.
					GiveProfessionGemsActionProcedure.execute(world, x, y, z, arguments);
					return 0;
				}))));
	}
}
