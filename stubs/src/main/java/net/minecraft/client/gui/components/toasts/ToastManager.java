// Stand-in for Minecraft's net.minecraft.client.gui.components.toasts.ToastManager, not the real one: a new toast is updated and drawn once, and what it draws is printed as one line.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class ToastManager {
	public void addToast(Toast toast) {
		toast.update(this, 0);
		if (toast.getWantedVisibility() == Toast.Visibility.HIDE)
			return;
		GuiGraphics graphics = new GuiGraphics(toast.width(), toast.height());
		toast.render(graphics, Minecraft.getInstance().font, 0);
		// the background is left out: only its texts and item are read
		System.out.println("[toast] " + String.join(" | ", graphics.drawn.stream().filter(d -> !d.startsWith("sprite") && !d.startsWith("image")).toList()));
	}
}
