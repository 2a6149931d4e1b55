// Stand-in for Minecraft's net.minecraft.world.item.DyeColor, not the real one.
package net.minecraft.world.item;

import java.util.Locale;

import javax.annotation.Nullable;

public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public String getName() {
		return name().toLowerCase(Locale.ROOT);
	}

	public static DyeColor byName(String name, @Nullable DyeColor defaultColor) {
		for (DyeColor color : values())
			if (color.getName().equals(name))
				return color;
		return defaultColor;
	}
}
