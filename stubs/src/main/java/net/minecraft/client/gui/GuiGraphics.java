// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics, not the real one: every draw call is recorded as a line of text with its position, for the console to print.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	/** What was drawn, in drawing order. */
	public final List<String> drawn = new ArrayList<>();
	private final int width;
	private final int height;
	private final PoseStack pose = new PoseStack();

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	public PoseStack pose() {
		return pose;
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text == null)
			return 0;
		String shown = text.replaceAll("\u00a7.", "");
		drawn.add(String.format("text \"%s\" at %s #%06X%s", shown, at(x, y), color & 0xFFFFFF, dropShadow ? " shadow" : ""));
		return x + font.width(text) + (dropShadow ? 1 : 0);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public int drawString(Font font, net.minecraft.util.FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, Font.text(text), x, y, color, dropShadow);
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		drawString(font, text.getString(), x - font.width(text.getString()) / 2, y, color, true);
	}

	/**
	 * The corners are recorded as given, where the real fill swaps reversed ones first.
	 */
	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		drawn.add(String.format("fill %s to %s #%08X", at(minX, minY), at(maxX, maxY), color));
	}

	/**
	 * The offsets and texture size are ignored, though the real call uses them to pick the drawn
	 * region of the texture.
	 */
	public void blit(Function<ResourceLocation, RenderType> renderTypeGetter, ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		drawn.add(String.format("image %s at %s size %dx%d", atlasLocation, at(x, y), uWidth, vHeight));
	}

	public void blitSprite(Function<ResourceLocation, RenderType> renderTypeGetter, ResourceLocation sprite, int x, int y, int width, int height) {
		drawn.add(String.format("sprite %s at %s size %dx%d", sprite, at(x, y), width, height));
	}

	public void renderItem(ItemStack stack, int x, int y) {
		if (!stack.isEmpty())
			drawn.add("item " + stack + " at " + at(x, y));
	}

	public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
		renderComponentTooltip(font, net.minecraft.client.gui.screens.Screen.getTooltipFromItem(net.minecraft.client.Minecraft.getInstance(), stack), mouseX, mouseY);
	}

	public void renderComponentTooltip(Font font, List<Component> tooltipLines, int mouseX, int mouseY) {
		List<String> lines = tooltipLines.stream().map(c -> "\"" + c.getString() + "\"").toList();
		drawn.add("tooltip at " + at(mouseX, mouseY) + ": " + String.join(" / ", lines));
	}

	/** Screen coordinates after the pose's translation. */
	private String at(int x, int y) {
		// Only the translation is applied, not the pose's scale or rotation as in the real class.
		float[] t = pose.translation();
		return (x + (int) t[0]) + "," + (y + (int) t[1]);
	}
}
