/*
 * Builds an item tooltip from the string list stored under "Commands" in the stack's custom data.
 * An absent or empty list yields a single translated notice. Otherwise a translated header comes
 * first, then each entry with a leading slash on its own line, tinted by a colour computed from
 * its text.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class CommandCrystalTooltipProcedure {

   public static Component execute(ItemStack itemstack) {
      // Stacks without custom data fall back to an empty tag, so getList returns an empty list and
      // the notice branch runs.
      CompoundTag root = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
      ListTag commands = root.getList("Commands", Tag.TAG_STRING);
      if (commands.isEmpty()) {
         return Component.literal("")
            .append(
               Component.translatable("item.erdemium_adventures.command_crystal.no_command")
                  .withStyle(s -> s.withColor(TextColor.fromRgb(11184810)))
            );
      }
      MutableComponent finalText = Component.literal("")
         .append(
            Component.translatable("item.erdemium_adventures.command_crystal.commands")
               .withStyle(s -> s.withColor(TextColor.fromRgb(16755200)))
         )
         .append("\n");

      for (int i = 0; i < commands.size(); i++) {
         String command = "/" + commands.getString(i);
         // Derive a stable 24-bit RGB colour from the command's hash
         int hash = command.hashCode();
         // Masking treats negative hashes as unsigned so the remainder stays non-negative; a hash
         // of -1 becomes 4294967295, giving 16777215.
         long unsigned = (long)hash & 4294967295L;
         long rawIntVal = unsigned % 16777216L;
         int color = (int)rawIntVal;
         MutableComponent coloredCommand = Component.literal(command).withStyle(s -> s.withColor(TextColor.fromRgb(color)));
         finalText.append(coloredCommand);
         // Skipping the separator after the last entry keeps the tooltip from ending in a blank
         // line.
         if (i < commands.size() - 1) {
            finalText.append("\n");
         }
      }

      return finalText;
   }
}
