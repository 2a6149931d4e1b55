// Stand-in for NeoForge's net.neoforged.neoforge.server.ServerLifecycleHooks, not the real one.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	/**
	 * Stays set once assigned, because nothing here clears it on server stop as NeoForge's
	 * lifecycle hooks do.
	 */
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	public static boolean handleServerAboutToStart(MinecraftServer server) {
		currentServer = server;
		return true;
	}
}
