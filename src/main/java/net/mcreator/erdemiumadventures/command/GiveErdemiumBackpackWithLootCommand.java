/*
 * Registers giveerdemiumbackpackwithloot, which takes a player selector and a loot table name and
 * passes the level and the context to GiveErdemiumBackpackWithLootActionProcedure.
 */
package net.mcreator.erdemiumadventures.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.erdemiumadventures.procedures.GiveErdemiumBackpackWithLootActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GiveErdemiumBackpackWithLootCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("giveerdemiumbackpackwithloot").requires(s -> s.hasPermission(4))
				.then(Commands.argument("players", EntityArgument.players())
				.then(Commands.argument("loot_table", StringArgumentType.string()).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();

					// The players and the loot table name are read from the context by their
					// argument names.
					GiveErdemiumBackpackWithLootActionProcedure.execute(world, arguments);
					return 0;
				}))));
	}
}
