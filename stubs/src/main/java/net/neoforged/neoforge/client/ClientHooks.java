// Stand-in for NeoForge's net.neoforged.neoforge.client.ClientHooks, not the real one.
package net.neoforged.neoforge.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ClientHooks {
	public static void drawScreen(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.pose().pushPose();
		// These render events carry no partial tick, unlike NeoForge's.
		if (!NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Pre(screen, guiGraphics, mouseX, mouseY)).isCanceled())
			screen.render(guiGraphics, mouseX, mouseY, partialTick);
		NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, guiGraphics, mouseX, mouseY));
		guiGraphics.pose().popPose();
	}
}
