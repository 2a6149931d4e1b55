// Stand-in for Minecraft's net.minecraft.network.chat.Style, not the real one.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, boolean bold, boolean italic, boolean underlined, ClickEvent clickEvent, HoverEvent hoverEvent) {
	public static final Style EMPTY = new Style(null, false, false, false, null, null);

	public TextColor getColor() {
		return color;
	}

	public Style withColor(TextColor color) {
		return new Style(color, bold, italic, underlined, clickEvent, hoverEvent);
	}

	public Style withColor(ChatFormatting formatting) {
		return withColor(TextColor.fromLegacyFormat(formatting));
	}

	public Style withColor(int rgb) {
		return withColor(TextColor.fromRgb(rgb));
	}

	/**
	 * Null throws on unboxing here; the game takes null as unset.
	 */
	public Style withBold(Boolean bold) {
		return new Style(color, bold, italic, underlined, clickEvent, hoverEvent);
	}

	public Style withItalic(Boolean italic) {
		return new Style(color, bold, italic, underlined, clickEvent, hoverEvent);
	}

	public Style withUnderlined(Boolean underlined) {
		return new Style(color, bold, italic, underlined, clickEvent, hoverEvent);
	}

	public Style withClickEvent(ClickEvent clickEvent) {
		return new Style(color, bold, italic, underlined, clickEvent, hoverEvent);
	}

	public Style withHoverEvent(HoverEvent hoverEvent) {
		return new Style(color, bold, italic, underlined, clickEvent, hoverEvent);
	}

	public Style applyFormat(ChatFormatting formatting) {
		return switch (formatting) {
			case BOLD -> withBold(true);
			case ITALIC -> withItalic(true);
			case RESET -> EMPTY;
			default -> formatting.isColor() ? withColor(formatting) : this;
		};
	}
}
