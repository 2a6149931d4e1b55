// Stand-in for Minecraft's net.minecraft.network.chat.HoverEvent, not the real one.
package net.minecraft.network.chat;

public class HoverEvent {
	private final Action<?> action;
	private final Object value;

	public <T> HoverEvent(Action<T> action, T value) {
		this.action = action;
		this.value = value;
	}

	public Action<?> getAction() {
		return action;
	}

	public Object getValue() {
		return value;
	}

	public static final class Action<T> {
		/**
		 * Only action here; the game also shows items and entities.
		 */
		public static final Action<Component> SHOW_TEXT = new Action<>();
	}
}
