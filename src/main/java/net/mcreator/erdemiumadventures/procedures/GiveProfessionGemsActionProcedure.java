/*
 * For each entity chosen by the players argument, gives one stack of profession gems for every
 * value of ErdemianVillagerProfessions. Each stack is tagged with that profession's id under
 * "Profession". Every stack holds the amount argument, truncated to an int. Stacks go through the
 * entity's item-handler capability, and only a modifiable handler gets them. The same amount is
 * used for every profession and every player.
 */
package net.mcreator.erdemiumadventures.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class GiveProfessionGemsActionProcedure
{
    public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments)
    {
        ItemStack given_item = ItemStack.EMPTY;
        double amount = 0;
        // Read as a double, so a fractional value is only cut down at setCount below.
        amount = DoubleArgumentType.getDouble(arguments, "amount");
        
        try
        {
            for (Entity player : EntityArgument.getEntities(arguments, "players"))
            {
                if (world instanceof ServerLevel level)
                {
                    for (ErdemianVillagerProfessions profession : ErdemianVillagerProfessions.values())
                    {
                        String professionId = profession.getId();
                        
                        // A new stack on each pass stops the previous profession's tag from being
                        // carried into the next gem.
                        given_item = new ItemStack((ErdemiumAdventuresModItems.PROFESSION_GEM.get())).copy();
                        
                        final String tagName = "Profession";
                        CustomData.update(DataComponents.CUSTOM_DATA, given_item, (itemTag) -> { itemTag.putString(tagName, professionId); });
                        
                        // One gem stack per profession, added to the inventory's first slots that
                        // can take it, so what the inventory already holds stays
                        if (player.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable modHandler)
                        {
                            ItemStack stack = given_item.copy();
                            // The cast truncates, so an amount of 2.9 gives 2 gems. An amount of 0
                            // or below empties the stack, and the insert loop then never runs.
                            stack.setCount((int) amount);
                            // insertItem returns the part it could not place, and that remainder
                            // moves on to the next slot. The loop ends when nothing is left or the
                            // slots run out.
                            for (int slot = 0; slot < modHandler.getSlots() && !stack.isEmpty(); slot++)
                                stack = modHandler.insertItem(slot, stack, false);
                        }
                    }
                }
            }
        }
        catch (CommandSyntaxException e)
        {
            // A failing selector stops everything before the first player, so nobody receives
            // gems.
            e.printStackTrace();
        }
    }
}
