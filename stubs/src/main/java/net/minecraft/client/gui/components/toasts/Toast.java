// Stand-in for Minecraft's net.minecraft.client.gui.components.toasts.Toast, not the real one.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public interface Toast {
	Visibility getWantedVisibility();

	void update(ToastManager toastManager, long visibilityTime);

	void render(GuiGraphics guiGraphics, Font font, long visibilityTime);

	default int width() {
		return 160;
	}

	default int height() {
		return 32;
	}

	enum Visibility {
		SHOW, HIDE
	}
}
