// Stand-in for Minecraft's net.minecraft.client.gui.Font, not the real one: widths follow the default font's glyph advances; nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Bold adds nothing here, while the game's font widens each bold glyph by 1.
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

	public int width(FormattedCharSequence text) {
		return width(text(text));
	}

	/** Lines no wider than maxWidth: each breaks at the last space that fits, which is dropped, or inside a word longer than a line; a line break always breaks. */
	public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		for (String rest : text.getString().split("\n", -1)) {
			while (width(rest) > maxWidth) {
				int end = 1;
				while (width(rest.substring(0, end + 1)) <= maxWidth)
					end++;
				int space = rest.lastIndexOf(' ', end);
				lines.add(FormattedCharSequence.forward(rest.substring(0, space > 0 ? space : end), Style.EMPTY));
				rest = rest.substring(space > 0 ? space + 1 : end);
			}
			lines.add(FormattedCharSequence.forward(rest, Style.EMPTY));
		}
		return lines;
	}

	static String text(FormattedCharSequence text) {
		StringBuilder builder = new StringBuilder();
		text.accept((position, style, codePoint) -> {
			builder.appendCodePoint(codePoint);
			return true;
		});
		return builder.toString();
	}
}
