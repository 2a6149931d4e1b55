// Stand-in for Brigadier's com.mojang.brigadier.context.CommandContext, not the real one.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	/**
	 * No type check: Brigadier rejects a mismatched clazz with IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		return (V) value;
	}
}
