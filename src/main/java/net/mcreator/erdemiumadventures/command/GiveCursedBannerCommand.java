/*
 * Registers givecursedbanner, which takes a player selector followed by an amount and passes only
 * the command context to GiveCursedBannerActionProcedure.
 */
package net.mcreator.erdemiumadventures.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.erdemiumadventures.procedures.GiveCursedBannerActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GiveCursedBannerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("givecursedbanner").requires(s -> s.hasPermission(4))
				.then(Commands.argument("players", EntityArgument.players())
				.then(Commands.argument("amount", DoubleArgumentType.doubleArg(1)).executes(arguments -> {

					// No level, position or entity is read here; the procedure gets everything
					// from the context.
					GiveCursedBannerActionProcedure.execute(arguments);
					return 0;
				}))));
	}
}
