package net.mcreator.erdemiumadventures.client.screens;

import java.util.List;

import net.mcreator.erdemiumadventures.procedures.TipOverlayTipStringProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Shows the current tip at the bottom of the world loading screen.
 */
@EventBusSubscriber({Dist.CLIENT})
public class TipOverlayOverlay {
   /**
    * True while the loading screen shows a tip; UpdateTipEveryTick picks a new tip only while it is
    * false, so the tip stays the same for as long as it is on screen.
    */
   public static boolean SHOW_TIPS = false;

   // HIGHEST priority runs before other Post listeners, so anything they draw lands on top of the
   // tip.
   @SubscribeEvent(priority = EventPriority.HIGHEST)
   public static void onRender(ScreenEvent.Render.Post event) {
      if (event.getScreen() instanceof LevelLoadingScreen) {
         // Set on every rendered frame of the loading screen, not just once.
         SHOW_TIPS = true;
         Minecraft mc = Minecraft.getInstance();
         GuiGraphics g = event.getGuiGraphics();
         String text = TipOverlayTipStringProcedure.execute();
         // Split to the screen's width; each line is centred horizontally, one under the other,
         // the last one two lines above the bottom edge.
         List<FormattedCharSequence> lines = mc.font.split(Component.literal(text), g.guiWidth());
         // Example: with a 270-high GUI, 9-pixel lines and 2 lines, y starts at 270 − 3×9 = 243.
         // The lines sit at 243 and 252, leaving 9 pixels under the last one.
         int y = g.guiHeight() - (lines.size() + 1) * mc.font.lineHeight;
         for (FormattedCharSequence line : lines) {
            // Integer division rounds down. A 101-wide line on a 480-wide GUI starts at x = 189.
            int x = (g.guiWidth() - mc.font.width(line)) / 2;
            g.drawString(mc.font, line, x, y, 16777215, true);
            y += mc.font.lineHeight;
         }
      }
   }

   @SubscribeEvent
   public static void onClose(ScreenEvent.Closing event) {
      // Once the loading screen is gone, a new tip may be chosen for the next one.
      if (event.getScreen() instanceof LevelLoadingScreen)
         SHOW_TIPS = false;
   }
}
