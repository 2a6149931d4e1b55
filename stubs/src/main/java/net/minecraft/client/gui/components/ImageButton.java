// Stand-in for Minecraft's net.minecraft.client.gui.components.ImageButton, not the real one.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;

public class ImageButton extends Button {
	protected final WidgetSprites sprites;

	public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress onPress) {
		super(x, y, width, height, Component.empty(), onPress);
		this.sprites = sprites;
	}

	@Override
	public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.blitSprite(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), width, height);
	}
}
