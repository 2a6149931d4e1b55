// Stand-in for Minecraft's net.minecraft.client.gui.screens.inventory.InventoryScreen, not the real one: only the entity drawing, recorded as a line of text.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/** Draws the entity inside the box x1,y1 to x2,y2, turned towards the mouse. */
	public static void renderEntityInInventoryFollowsMouse(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int scale, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
		guiGraphics.drawn.add(String.format("entity %s \"%s\" at %d,%d to %d,%d scale %d", BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()), entity.getDisplayName().getString(), x1, y1, x2, y2, scale));
	}
}
