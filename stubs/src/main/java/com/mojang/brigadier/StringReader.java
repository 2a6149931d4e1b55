// Stand-in for Brigadier's com.mojang.brigadier.StringReader, not the real one.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Quoted strings start only at a double quote and take no backslash escapes, where Brigadier also
 * accepts single quotes and escapes; numbers are read as one whole unquoted token, not only number
 * characters.
 */
public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			skip();
	}

	/** Reads up to the next space, keeping brackets and quotes together, as an argument is written. */
	public String readUnquotedString() {
		int start = cursor, depth = 0;
		boolean quoted = false;
		while (canRead() && (quoted || depth > 0 || peek() != ' ')) {
			char c = peek();
			if (c == '"')
				quoted = !quoted;
			else if (!quoted && (c == '[' || c == '{'))
				depth++;
			else if (!quoted && (c == ']' || c == '}'))
				depth--;
			skip();
		}
		return string.substring(start, cursor);
	}

	public String readString() throws CommandSyntaxException {
		if (canRead() && peek() == '"') {
			int end = string.indexOf('"', cursor + 1);
			if (end < 0)
				throw new CommandSyntaxException("Unclosed quoted string");
			String value = string.substring(cursor + 1, end);
			cursor = end + 1;
			return value;
		}
		return readUnquotedString();
	}

	public int readInt() throws CommandSyntaxException {
		String text = readUnquotedString();
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid integer '" + text + "'");
		}
	}

	public double readDouble() throws CommandSyntaxException {
		String text = readUnquotedString();
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid double '" + text + "'");
		}
	}
}
