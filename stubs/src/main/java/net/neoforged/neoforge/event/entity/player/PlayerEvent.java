// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.player.PlayerEvent, not the real one.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
	private final Player player;

	protected PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		/**
		 * endConquered is dropped; NeoForge offers isEndConquered.
		 */
		public PlayerRespawnEvent(Player player, boolean endConquered) {
			super(player);
		}
	}

	public static class Clone extends PlayerEvent {
		private final Player original;
		private final boolean wasDeath;

		public Clone(Player _new, Player oldPlayer, boolean wasDeath) {
			super(_new);
			this.original = oldPlayer;
			this.wasDeath = wasDeath;
		}

		public Player getOriginal() {
			return original;
		}

		public boolean isWasDeath() {
			return wasDeath;
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		/**
		 * Dimensions are dropped; NeoForge offers getFrom and getTo.
		 */
		public PlayerChangedDimensionEvent(Player player, ResourceKey<Level> fromDim, ResourceKey<Level> toDim) {
			super(player);
		}
	}
}
