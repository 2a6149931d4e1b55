// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer, not the real one: the client's copy of the player, whose messages are printed.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, int id) {
		super(EntityType.PLAYER, level);
		setId(id);
	}

	/** Closes the menu here and, as the close packet does, on the server. */
	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		clientSideCloseContainer();
		for (ServerPlayer player : Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayers())
			if (player.getId() == getId() && player.containerMenu.containerId == id)
				player.doCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}

	/**
	 * Always false here; the game checks the game mode in the player's info entry.
	 */
	@Override
	public boolean isSpectator() {
		return false;
	}

	/** The server copy of this player, whose cooldown and effect packets keep this copy's equal to its own, so they are read from it. */
	private Player serverCopy() {
		for (ServerPlayer player : Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayers())
			if (player.getId() == getId())
				return player;
		return null;
	}

	/** In single player the client is told the server player's permission level. */
	@Override
	protected int getPermissionLevel() {
		return serverCopy() instanceof ServerPlayer player ? player.getPermissionLevel() : super.getPermissionLevel();
	}

	@Override
	public net.minecraft.world.item.ItemCooldowns getCooldowns() {
		return serverCopy() != null ? serverCopy().getCooldowns() : super.getCooldowns();
	}

	@Override
	public boolean hasEffect(net.minecraft.core.Holder<net.minecraft.world.effect.MobEffect> effect) {
		return serverCopy() != null ? serverCopy().hasEffect(effect) : super.hasEffect(effect);
	}

	@Override
	public net.minecraft.world.effect.MobEffectInstance getEffect(net.minecraft.core.Holder<net.minecraft.world.effect.MobEffect> effect) {
		return serverCopy() != null ? serverCopy().getEffect(effect) : super.getEffect(effect);
	}

	@Override
	public java.util.Collection<net.minecraft.world.effect.MobEffectInstance> getActiveEffects() {
		return serverCopy() != null ? serverCopy().getActiveEffects() : super.getActiveEffects();
	}

	/**
	 * A fixed name here; the game uses the profile's name.
	 */
	@Override
	public Component getName() {
		return Component.literal("Player");
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		System.out.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
	}
}
