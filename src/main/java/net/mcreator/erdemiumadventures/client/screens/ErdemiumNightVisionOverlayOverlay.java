/*
 * While its condition procedure holds for the local player, covers the entire GUI with one screen
 * texture each frame, before the HUD is drawn.
 */
package net.mcreator.erdemiumadventures.client.screens;

import net.mcreator.erdemiumadventures.procedures.ErdemiumNightVisionOverlayVisibleConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Tints the whole screen while the player wears the helmet.
 */
@EventBusSubscriber({Dist.CLIENT})
public class ErdemiumNightVisionOverlayOverlay {
	// The texture location is built once from its namespace and path and reused every frame.
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "textures/screens/erdemium_night_vision_overlay.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The local player is null when no world is loaded, and it is handed to the condition
		// procedure unchanged.
		Player entity = Minecraft.getInstance().player;
		if (ErdemiumNightVisionOverlayVisibleConditionProcedure.execute(entity)) {
			GuiGraphics guiGraphics = event.getGuiGraphics();
			int w = guiGraphics.guiWidth();
			int h = guiGraphics.guiHeight();
			// The source size is set equal to the destination size, so the full texture is
			// stretched once over the screen rather than tiled; using the Pre event keeps it under
			// the HUD.
			guiGraphics.blit(RenderType::guiTextured, TEXTURE, 0, 0, 0, 0, w, h, w, h);
		}
	}
}
