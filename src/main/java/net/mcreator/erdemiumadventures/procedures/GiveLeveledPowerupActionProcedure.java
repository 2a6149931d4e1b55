/*
 * Gives an item chosen by the powerup argument, with the level argument stored in its custom data
 * as "powerup_level". The item is dropped at the given coordinates rather than at a target's feet.
 * When the level is a ServerLevel, the calling player gets an "Item given" chat line if the
 * sendCommandFeedback game rule is on.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class GiveLeveledPowerupActionProcedure
{
    public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity)
    {
        if (entity == null)
            return;
            
        ItemStack powerupItem = ItemStack.EMPTY;
        // Only the item type is kept from the argument, and its default instance is used, so
        // components written in the command argument are dropped before the level tag is added.
        powerupItem = ItemArgument.getItem(arguments, "powerup").getItem().getDefaultInstance().copy();
        
        final String tagName = "powerup_level";
        final double tagValue = DoubleArgumentType.getDouble(arguments, "level");
        // The level is stored as a double, so an argument of 3 becomes 3.0 in the tag.
        CustomData.update(DataComponents.CUSTOM_DATA, powerupItem, tag -> tag.putDouble(tagName, tagValue));
    
        if (world instanceof ServerLevel level)
        {
            // The drop uses the passed x, y, z, so it lands where the command ran, not at a
            // selected player.
            ItemEntity entityToSpawn = new ItemEntity(level, x, y, z, powerupItem);
            entityToSpawn.setPickUpDelay(0);
            entityToSpawn.setUnlimitedLifetime();
            level.addFreshEntity(entityToSpawn);
        }
        
        if (world instanceof ServerLevel _level)
        {
            // Feedback needs three things at once: the game rule is on, the entity is a Player,
            // and the code is running on the server.
            if (_level.getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player player && !player.level().isClientSide())
                player.displayClientMessage(Component.literal("Item given"), false);
        }
    }
}
