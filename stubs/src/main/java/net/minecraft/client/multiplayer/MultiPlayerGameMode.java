// Stand-in for Minecraft's net.minecraft.client.multiplayer.MultiPlayerGameMode, not the real one: a slot click runs on the client's menu, then (as the click packet makes it) on the server's, whose changes come back through broadcastChanges.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
	public void handleInventoryMouseClick(int containerId, int slotId, int mouseButton, ClickType clickType, Player player) {
		if (containerId != player.containerMenu.containerId)
			return;
		player.containerMenu.clicked(slotId, mouseButton, clickType, player);
		for (ServerPlayer serverPlayer : Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayers())
			if (serverPlayer.getId() == player.getId() && serverPlayer.containerMenu.containerId == containerId) {
				serverPlayer.containerMenu.clicked(slotId, mouseButton, clickType, serverPlayer);
				serverPlayer.containerMenu.broadcastChanges();
			}
	}
}
