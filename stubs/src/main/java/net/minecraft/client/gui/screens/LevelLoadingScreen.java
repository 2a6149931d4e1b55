// Stand-in for Minecraft's net.minecraft.client.gui.screens.LevelLoadingScreen, not the real one: the flat world is ready at once, so it shows 100%.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class LevelLoadingScreen extends Screen {
	public LevelLoadingScreen() {
		super(Component.empty());
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.drawCenteredString(font, Component.literal("100%"), width / 2, height / 2 - 9 / 2 - 30, 0xFFFFFF);
	}
}
