// Stand-in for Minecraft's net.minecraft.util.FormattedCharSequence, not the real one: a line of text handed on one character at a time.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSequence {
	boolean accept(FormattedCharSink sink);

	static FormattedCharSequence forward(String text, Style style) {
		// The position is always 0 here; the game passes each character's index.
		return sink -> text.codePoints().allMatch(c -> sink.accept(0, style, c));
	}
}
