// Stand-in for Minecraft's net.minecraft.network.Connection, not the real one: the one process has no socket, so a disconnect is printed.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component reason) {
		System.out.println("[disconnect] " + reason.getString());
	}
}
