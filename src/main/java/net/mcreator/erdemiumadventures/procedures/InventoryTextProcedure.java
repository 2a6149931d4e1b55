/*
 * Returns the translated text of the "container.inventory" key as a plain string.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.network.chat.Component;

public class InventoryTextProcedure
{
    public static String execute()
    {
        return Component.translatable("container.inventory").getString();
    }
}
