/*
 * Before every rendered frame, while TipOverlayOverlay.SHOW_TIPS is false, picks a new random tip
 * through TipUtils. While tips are shown no new tip is picked, so the displayed tip stays the
 * same.
 */
package net.mcreator.erdemiumadventures;

import net.mcreator.erdemiumadventures.client.screens.TipOverlayOverlay;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderFrameEvent;

@EventBusSubscriber(modid = "erdemium_adventures", value = Dist.CLIENT)
public class UpdateTipEveryTick {
    @SubscribeEvent
    public static void onRenderFrame(RenderFrameEvent.Pre event) {
        everyFrame();
    }

    private static void everyFrame() {
        if (!TipOverlayOverlay.SHOW_TIPS) {
            TipUtils.selectRandomTip();
        }
    }
}
