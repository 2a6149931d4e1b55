// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent, not the real one.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String literal;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	/** The text without its siblings: the literal, or the translation with its arguments filled in. */
	private String contents() {
		if (literal != null)
			return literal;
		String pattern = Language.getInstance().getOrDefault(key);
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			values[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		try {
			// Uses String.format, unlike the game, which parses only %s, numbered %1$s-style slots
			// and %% itself.
			return String.format(pattern, values);
		} catch (java.util.IllegalFormatException e) {
			return pattern;
		}
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(contents());
		siblings.forEach(s -> sb.append(s.getString()));
		return sb.toString();
	}

	public String getKey() {
		return key;
	}

	@Override
	public Style getStyle() {
		return style;
	}

	@Override
	public List<Component> getSiblings() {
		return siblings;
	}

	@Override
	public MutableComponent copy() {
		MutableComponent copy = new MutableComponent(literal, key, args);
		copy.siblings.addAll(siblings);
		copy.style = style;
		return copy;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent append(String text) {
		return append(Component.literal(text));
	}

	public MutableComponent setStyle(Style style) {
		this.style = style;
		return this;
	}

	/**
	 * Replaces the whole style, unlike the game, which merges the given style over the current
	 * one.
	 */
	public MutableComponent withStyle(Style style) {
		return setStyle(style);
	}

	public MutableComponent withStyle(java.util.function.UnaryOperator<Style> modifyFunc) {
		return setStyle(modifyFunc.apply(style));
	}

	public MutableComponent withStyle(ChatFormatting... formats) {
		for (ChatFormatting format : formats)
			style = style.applyFormat(format);
		return this;
	}

	public MutableComponent withColor(int color) {
		style = style.withColor(color);
		return this;
	}

	/** Equal when the contents (the literal, or the key with its arguments), the style and the siblings are. */
	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof MutableComponent c && java.util.Objects.equals(literal, c.literal) && java.util.Objects.equals(key, c.key)
				&& java.util.Arrays.equals(args, c.args) && style.equals(c.style) && siblings.equals(c.siblings);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(literal, key, java.util.Arrays.hashCode(args), style, siblings);
	}

	@Override
	public String toString() {
		return getString();
	}
}
