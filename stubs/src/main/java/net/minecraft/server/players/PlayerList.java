// Stand-in for Minecraft's net.minecraft.server.players.PlayerList, not the real one.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public ServerPlayer getPlayer(java.util.UUID uuid) {
		for (ServerPlayer p : players)
			if (p.getUUID().equals(uuid))
				return p;
		return null;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		players.forEach(p -> p.displayClientMessage(message, overlay));
	}
}
