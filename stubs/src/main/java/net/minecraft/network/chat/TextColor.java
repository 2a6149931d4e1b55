// Stand-in for Minecraft's net.minecraft.network.chat.TextColor, not the real one.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value) {
	public static TextColor fromRgb(int color) {
		return new TextColor(color & 0xFFFFFF);
	}

	public static TextColor fromLegacyFormat(ChatFormatting formatting) {
		return formatting.isColor() ? new TextColor(formatting.getColor()) : null;
	}

	public int getValue() {
		return value;
	}
}
