// Stand-in for Minecraft's net.minecraft.client.gui.Font, not the real one: widths follow the default font's glyph advances; nothing is drawn.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7') {
				i++; // a formatting code takes no room
				continue;
			}
			width += switch (c) {
				case 'i', '!', '.', ',', ':', ';', '|', '\'' -> 2;
				case 'l', '`' -> 3;
				case 'I', 't', '[', ']', ' ' -> 4;
				case 'f', 'k', '<', '>', '(', ')', '{', '}', '"', '*' -> 5;
				case '@', '~' -> 7;
				default -> 6;
			};
		}
		return width;
	}
}
