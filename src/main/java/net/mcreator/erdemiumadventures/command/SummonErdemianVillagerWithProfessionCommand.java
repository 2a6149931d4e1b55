/*
 * Registers an operator-only command that takes a block position and a one-word profession, then
 * hands the parsed context and the source entity to a procedure.
 */
package net.mcreator.erdemiumadventures.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.erdemiumadventures.procedures.SummonErdemianVillagerWithProfessionActionProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SummonErdemianVillagerWithProfessionCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("summonerdemianvillagerwithprofession").requires(s -> s.hasPermission(4))
				.then(Commands.argument("position", BlockPosArgument.blockPos())
				.then(Commands.argument("profession", StringArgumentType.word()).executes(arguments -> {
					ServerLevel world = arguments.getSource().getLevel();
					Entity entity = arguments.getSource().getEntity();

					SummonErdemianVillagerWithProfessionActionProcedure.execute(world, arguments, entity);
					return 0;
				}))));
	}
}
