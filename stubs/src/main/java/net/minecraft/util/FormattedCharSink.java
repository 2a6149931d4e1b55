// Stand-in for Minecraft's net.minecraft.util.FormattedCharSink, not the real one.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

@FunctionalInterface
public interface FormattedCharSink {
	boolean accept(int positionInCurrentSequence, Style style, int codePoint);
}
