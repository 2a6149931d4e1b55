// Stand-in for Minecraft's net.minecraft.commands.CommandSource, not the real one.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource NULL = message -> {
	};

	void sendSystemMessage(Component message);
}
