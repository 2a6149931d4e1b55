// Stand-in for Brigadier's com.mojang.brigadier.CommandDispatcher, not the real one: it walks the tree, trying literals and then arguments, and runs the command of the node where the input ends; when no node takes the input, an argument's own parse error is told.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/**
 * Runs the first branch, in child order, that ends on a command, where Brigadier compares every
 * parse and keeps the best.
 */
public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandSyntaxException[] error = new CommandSyntaxException[1];
		Command<S> command = walk(root, reader, source, arguments, error);
		if (command == null)
			throw error[0] != null ? error[0] : new CommandSyntaxException("Unknown or incomplete command: " + input);
		return command.run(new CommandContext<>(source, input, arguments));
	}

	private Command<S> walk(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, CommandSyntaxException[] error) {
		reader.skipWhitespace();
		if (!reader.canRead())
			return node.getCommand();
		int start = reader.getCursor();
		for (CommandNode<S> child : node.getChildren().values()) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			Map<String, Object> attempt = new HashMap<>(arguments);
			try {
				if (child.getType() == null) {
					if (!reader.readUnquotedString().equals(child.getName()))
						continue;
				} else {
					attempt.put(child.getName(), child.getType().parse(reader));
				}
			} catch (CommandSyntaxException e) {
				error[0] = e;
				continue;
			} catch (RuntimeException e) {
				continue;
			}
			if (reader.canRead() && reader.peek() != ' ')
				continue;
			Command<S> found = walk(child, reader, source, attempt, error);
			if (found != null) {
				arguments.putAll(attempt);
				return found;
			}
		}
		reader.setCursor(start);
		return null;
	}
}
