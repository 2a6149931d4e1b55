/*
 * After the title screen renders, draws the mod name and version with a shadow in its top-left
 * corner. When the update checks report the mod neither up to date nor ahead on either the latest
 * or the recommended version, it also draws a blinking, centred update notice below the logo.
 */
package net.mcreator.erdemiumadventures.client.screens;

import net.mcreator.erdemiumadventures.UpdateUtils;
import net.mcreator.erdemiumadventures.procedures.ErdemiumAdventuresModNameProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumAdventuresVersionTextProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber({Dist.CLIENT})
public class MainMenuOverlayOverlay {
   @SubscribeEvent(priority = EventPriority.HIGHEST)
   public static void onRender(ScreenEvent.Render.Post event) {
      if (event.getScreen() instanceof TitleScreen) {
         Minecraft mc = Minecraft.getInstance();
         GuiGraphics g = event.getGuiGraphics();
         String text = ErdemiumAdventuresModNameProcedure.execute() + " " + ErdemiumAdventuresVersionTextProcedure.execute(true);
         int x = 2;
         int y = 2;
         g.drawString(mc.font, text, x, y, 16777215, true);
         // Any one of the four flags being true hides the notice.
         boolean updateAvailable = !UpdateUtils.IS_UP_TO_DATE_LATEST && !UpdateUtils.IS_UP_TO_DATE_RECOMMENDED && !UpdateUtils.IS_AHEAD_OF_TIME_LATEST && !UpdateUtils.IS_AHEAD_OF_TIME_RECOMMENDED;
         if (updateAvailable) {
            String updateText = Component.translatable("updates.erdemium_adventures.update_available").getString();
            int textWidth = mc.font.width(updateText);
            int screenWidth = event.getGuiGraphics().guiWidth();
            // Centred horizontally on the GUI width.
            x = (screenWidth - textWidth) / 2;
            // Places the notice just below the title logo
            int logoTopY = 30;
            int logoHeight = 44;
            int editionOverlap = 7;
            // With a 9-pixel line height this gives 30 + 44 - 7 + 6 + 9 = 82.
            y = logoTopY + logoHeight - editionOverlap + 6 + mc.font.lineHeight;
            // Blinks between two reds once per second
            int color = System.currentTimeMillis() / 1000L % 2L == 0L ? 16733525 : 11141120;
            g.drawString(mc.font, updateText, x, y, color, true);
         }
      }
   }
}
