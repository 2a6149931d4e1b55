// Stand-in for Minecraft's net.minecraft.client.gui.screens.TitleScreen, not the real one: no panorama, logo or menu buttons, only its version and copyright lines.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModList;

public class TitleScreen extends Screen {
	public TitleScreen() {
		super(Component.translatable("narrator.screen.title"));
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		String version = "Minecraft " + ModList.get().getModContainerById("minecraft").get().getModInfo().getVersion();
		guiGraphics.drawString(font, version, 2, height - 10, 0xFFFFFF, true);
		String copyright = "Copyright Mojang AB. Do not distribute!";
		guiGraphics.drawString(font, copyright, width - font.width(copyright) - 2, height - 10, 0xFFFFFF, true);
	}
}
