// Stand-in for Brigadier's com.mojang.brigadier.tree.CommandNode, not the real one: a literal or argument node of the command tree.
package com.mojang.brigadier.tree;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final Predicate<S> requirement;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
	}

	public String getName() {
		return name;
	}

	/** Null for a literal node. */
	public ArgumentType<?> getType() {
		return type;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Map<String, CommandNode<S>> getChildren() {
		return children;
	}

	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.name);
		// Merges only into a command-less node with the identical type, else replaces it;
		// Brigadier always merges same-named children.
		if (existing != null && existing.command == null && existing.type == node.type)
			node.children.forEach((k, v) -> existing.addChild(v));
		else
			children.put(node.name, node);
	}
}
