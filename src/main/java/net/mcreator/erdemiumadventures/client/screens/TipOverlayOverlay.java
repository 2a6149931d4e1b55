package net.mcreator.erdemiumadventures.client.screens;

import net.mcreator.erdemiumadventures.procedures.TipOverlayTipStringProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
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

   @SubscribeEvent(priority = EventPriority.HIGHEST)
   public static void onRender(ScreenEvent.Render.Post event) {
      if (event.getScreen() instanceof LevelLoadingScreen) {
         SHOW_TIPS = true;
         Minecraft mc = Minecraft.getInstance();
         GuiGraphics g = event.getGuiGraphics();
         String text = TipOverlayTipStringProcedure.execute();
         // Centred horizontally, two lines above the bottom edge.
         int x = (g.guiWidth() - mc.font.width(text)) / 2;
         int y = g.guiHeight() - 2 * mc.font.lineHeight;
         g.drawString(mc.font, text, x, y, 16777215, true);
      }
   }

   @SubscribeEvent
   public static void onClose(ScreenEvent.Closing event) {
      // Once the loading screen is gone, a new tip may be chosen for the next one.
      if (event.getScreen() instanceof LevelLoadingScreen)
         SHOW_TIPS = false;
   }
}
