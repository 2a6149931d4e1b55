/*
 * Adds the command's points argument to a player's points through IncreasePlayerPointsProcedure,
 * with its toast flag set. On the server it then reports the amount to the player when command
 * feedback is on.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class IncreasePlayerPointsActionProcedure
{
    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity)
    {
        if (entity == null)
            return;
        double points = 0;
        points = DoubleArgumentType.getDouble(arguments, "points");
        // The toast flag is true here, so the command's gain is marked for the experience toast.
        IncreasePlayerPointsProcedure.execute(entity, true, points);
        if (world instanceof ServerLevel _level)
        {
            if (_level.getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player player && !player.level().isClientSide())
                player.displayClientMessage(Component.literal("Added " + new DecimalFormat("##").format(points) + " points"), false);
        }
    }
}
