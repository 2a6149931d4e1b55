/*
 * Shows a popup styled like the advancement toast, with an item icon, a yellow title and a white
 * message. show() queues a new instance on the client's toast manager. The manager calls update
 * with the time the toast has been on screen, and update switches the wanted visibility to HIDE
 * after five seconds.
 */
package net.mcreator.erdemiumadventures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AdvancementStyleToast implements Toast {
	/**
	 * Display time in milliseconds; update compares the elapsed time against it.
	 */
	private static final long DURATION = 5000;
	private final Component title;
	private final Component message;
	private final ItemStack icon;
	/**
	 * Starts as SHOW and is changed only by update, once the toast has been visible for DURATION
	 * or longer.
	 */
	private Visibility visibility = Visibility.SHOW;

	public AdvancementStyleToast(Component title, Component message, ItemStack icon) {
		this.title = title;
		this.message = message;
		this.icon = icon;
	}

	@Override
	public Visibility getWantedVisibility() {
		return visibility;
	}

	@Override
	public void update(ToastManager manager, long timeVisible) {
		if (timeVisible >= DURATION)
			visibility = Visibility.HIDE;
	}

	@Override
	public void render(GuiGraphics graphics, Font font, long timeVisible) {
		// Draws the advancement toast frame sprite at the toast's own width and height, then draws
		// the text to the right of the icon area.
		graphics.blitSprite(RenderType::guiTextured, ResourceLocation.withDefaultNamespace("toast/advancement"), 0, 0, this.width(), this.height());
		graphics.drawString(font, title, 30, 7, 0xFFFF55, false);
		graphics.drawString(font, message, 30, 18, 0xFFFFFF, false);
		// The 16-pixel item is drawn at offset 8,8, inside the 30-pixel left margin that the text
		// leaves free.
		graphics.renderItem(icon, 8, 8);
	}

	public static void show(Component title, Component message, ItemStack icon) {
		// This reaches the client Minecraft instance, so it can only be called on the client side.
		Minecraft.getInstance().getToastManager().addToast(new AdvancementStyleToast(title, message, icon));
	}
}
