/*
 * Registers an operator-only command that takes two single-entity arguments and hands the whole
 * parsed context to an action procedure, which reads the entities from it.
 */
package net.mcreator.erdemiumadventures.command;

import net.mcreator.erdemiumadventures.procedures.MakeTwoEntitiesAttackEachOtherActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class MakeTwoEntitiesAttackEachOtherCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 4 is the highest operator level, so anyone below it neither sees nor
		// runs the command.
		event.getDispatcher().register(Commands.literal("maketwoentitiesattackeachother").requires(s -> s.hasPermission(4))
				.then(Commands.argument("entity1", EntityArgument.entity())
				.then(Commands.argument("entity2", EntityArgument.entity()).executes(arguments -> {

					// Values are fetched from this context by argument name, so a reader must use
					// entity1 and entity2 exactly as declared above.
					MakeTwoEntitiesAttackEachOtherActionProcedure.execute(arguments);
					// Brigadier takes 0 as the command's numeric result, so execute store records
					// 0 whatever the procedure did.
					return 0;
				}))));
	}
}
