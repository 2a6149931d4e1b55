/*
 * Builds one erdemium backpack stack and writes the command's loot_table argument into its custom
 * data under "LootTable". It then drops a separate copy at the position of each entity chosen by
 * the players argument. The backpack is spawned as a world item, not put into an inventory, and it
 * is only spawned when the level is a ServerLevel.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class GiveErdemiumBackpackWithLootActionProcedure
{
    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments)
    {
        ItemStack backpack = ItemStack.EMPTY;
        backpack = new ItemStack((ErdemiumAdventuresModItems.ERDEMIUM_BACKPACK.get())).copy();

        final String tagName = "LootTable";
        final String tagValue = StringArgumentType.getString(arguments, "loot_table");
        // The string is copied unchanged from the argument, so an empty or unknown loot table id
        // is stored as it is.
        CustomData.update(DataComponents.CUSTOM_DATA, backpack, tag -> tag.putString(tagName, tagValue));

        try
        {
            for (Entity player : EntityArgument.getEntities(arguments, "players"))
            {
                if (world instanceof ServerLevel level)
                {
                    // Each target gets its own copy, so the tagged template is never shared
                    // between dropped entities.
                    ItemEntity entityToSpawn = new ItemEntity(level, player.getX(), player.getY(), player.getZ(), backpack.copy());
                    entityToSpawn.setPickUpDelay(0);
                    // Pickup delay 0 allows the item to be picked up at once, and unlimited
                    // lifetime keeps it from despawning while nobody collects it.
                    entityToSpawn.setUnlimitedLifetime();
                    level.addFreshEntity(entityToSpawn);
                }
            }
        }
        catch (CommandSyntaxException e)
        {
            // A bad player selector fails inside getEntities before the loop starts, so no
            // backpack is dropped for anyone.
            e.printStackTrace();
        }
    }
}
