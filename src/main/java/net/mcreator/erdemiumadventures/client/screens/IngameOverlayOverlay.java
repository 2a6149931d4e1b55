/*
 * While the debug screen is open, draws the mod name and version in game as a debug-style line
 * with a backing box. It runs at highest priority before the GUI is drawn. It draws only when a
 * player exists, the version-text procedure returns true and the overlays procedure returns false.
 */
package net.mcreator.erdemiumadventures.client.screens;

import net.mcreator.erdemiumadventures.procedures.AreOverlaysHiddenForPlayerProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumAdventuresModNameProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumAdventuresVersionTextProcedure;
import net.mcreator.erdemiumadventures.procedures.IsVersionTextHiddenForPlayerInverseProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber({Dist.CLIENT})
public class IngameOverlayOverlay {
   public static final int DEBUG_COLOR = -1873784752;
   public static final int DEFAULT_COLOR = 855638016;

   private static void drawDebugString(RenderGuiEvent.Pre event, String text, int yIndex) {
      int gap = 9;
      Minecraft mc = Minecraft.getInstance();
      int x = 2;
      // Rows are 9 pixels apart starting at y 2, so the row 50 used below sits at y 452.
      int y = 2 + yIndex * gap;
      int textWidth = mc.font.width(text);
      int textHeight = mc.font.lineHeight;
      GuiGraphics guiGraphics = event.getGuiGraphics();
      // The box reaches one pixel past the text on the left, right and top, and stops one pixel
      // above the bottom of the line height.
      guiGraphics.fill(x - 1, y - 1, x + textWidth + 1, y + textHeight - 1, DEBUG_COLOR);
      guiGraphics.drawString(mc.font, text, x, y, 14737632, false);
   }

   @SubscribeEvent(priority = EventPriority.HIGHEST)
   public static void eventHandler(RenderGuiEvent.Pre event) {
      Minecraft mc = Minecraft.getInstance();
      if (mc.getDebugOverlay().showDebugScreen()) {
         Player entity = mc.player;
         if (entity != null) {
            if (IsVersionTextHiddenForPlayerInverseProcedure.execute(entity) && !AreOverlaysHiddenForPlayerProcedure.execute(entity)) {
               String modName = ErdemiumAdventuresModNameProcedure.execute();
               drawDebugString(event, modName + " " + ErdemiumAdventuresVersionTextProcedure.execute(true), 50);
            }
         }
      }
   }
}
