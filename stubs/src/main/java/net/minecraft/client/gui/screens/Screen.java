// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen, not the real one: no mouse or narration; the console presses widgets by their number.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public abstract class Screen {
	protected final Component title;
	private final List<Renderable> renderables = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		for (int i = 0; i < renderables.size(); i++) {
			// Unlike the real screen, each widget's number and bounds are recorded before it
			// draws.
			if (renderables.get(i) instanceof AbstractWidget w)
				guiGraphics.drawn.add("widget " + (i + 1) + ": " + describe(w));
			renderables.get(i).render(guiGraphics, mouseX, mouseY, partialTick);
		}
	}

	/**
	 * This draws nothing, where the real screen draws a background.
	 */
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	protected <T extends Renderable> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// 256 is GLFW's Escape, and the real screen also checks shouldCloseOnEsc first.
		if (keyCode == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public void removed() {
	}

	public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack item) {
		// This always uses the empty context and the normal flag, where the real screen uses the
		// level and the advanced-tooltips option.
		return item.getTooltipLines(Item.TooltipContext.EMPTY, minecraft.player, TooltipFlag.NORMAL);
	}

	/** The console's `click n`: the mouse goes down on the n-th widget (numbered as render lists them). */
	public void clickWidget(int n) {
		if (n < 1 || n > renderables.size() || !(renderables.get(n - 1) instanceof AbstractWidget w))
			throw new IllegalArgumentException("No widget " + n + " on this screen");
		if (!w.isActive()) {
			System.out.println("Widget " + n + " is not active");
			return;
		}
		System.out.println("[sound] minecraft:ui.button.click");
		w.onClick(w.getX(), w.getY());
	}

	private static String describe(AbstractWidget w) {
		Class<?> type = w.getClass();
		while (type.isAnonymousClass())
			type = type.getSuperclass();
		String message = w.getMessage().getString();
		return type.getSimpleName() + (message.isEmpty() ? "" : " \"" + message + "\"") + " at " + w.getX() + "," + w.getY() + " size " + w.getWidth() + "x" + w.getHeight() + (w.isActive() ? "" : " (inactive)");
	}
}
