/*
 * Command handler that runs a give command for each entity matched by the "players" argument,
 * handing out the cursed banner in the floored "amount" count. Each give runs from a command
 * source placed at that entity's position with permission level 4, so "@p" is resolved from there.
 * If the selector cannot be resolved, the exception is printed and nothing is given.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class GiveCursedBannerActionProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double luck = 0;
		double amount = 0;
		// Flooring drops the fraction, so 2.9 gives 2. DecimalFormat "##" then prints the count
		// with no decimals.
		amount = Math.floor((DoubleArgumentType.getDouble(arguments, "amount")));
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "players")) {
				Entity _ent = entityiterator;
				// The command runs only for entities on the server side that have a server.
				if (!_ent.level().isClientSide() && _ent.getServer() != null) {
					_ent.getServer().getCommands()
							.performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
											_ent.level() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
											_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
									("give @p blue_banner[banner_patterns=[{pattern:\"minecraft:gradient\",color:\"light_blue\"},{pattern:\"minecraft:gradient_up\",color:\"purple\"},{pattern:\"minecraft:border\",color:\"cyan\"},{pattern:\"minecraft:circle\",color:\"yellow\"},{pattern:\"minecraft:skull\",color:\"black\"}],item_name='{\"translate\":\"item.erdemium_adventures.cursed_banner\"}',rarity=\"rare\"] "
											+ new DecimalFormat("##").format(amount)));
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
