// Stand-in for Minecraft's net.minecraft.network.chat.Component, not the real one.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends FormattedText {
	String getString();

	Style getStyle();

	List<Component> getSiblings();

	MutableComponent copy();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	static MutableComponent empty() {
		return literal("");
	}

	/**
	 * Builds a translatable component, unlike the game, which makes keybind contents.
	 */
	static MutableComponent keybind(String name) {
		return new MutableComponent(null, name, new Object[0]);
	}
}
