/*
 * Registers the operator-only setplayerlevel command with one numeric argument and passes the
 * parsed context on, so the procedure can read the number from it.
 */
package net.mcreator.erdemiumadventures.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.erdemiumadventures.procedures.SetPlayerLevelActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SetPlayerLevelCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("setplayerlevel").requires(s -> s.hasPermission(4))
				.then(Commands.argument("level", DoubleArgumentType.doubleArg(0)).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					Entity entity = arguments.getSource().getEntity();

					SetPlayerLevelActionProcedure.execute(world, arguments, entity);
					return 0;
				})));
	}
}
