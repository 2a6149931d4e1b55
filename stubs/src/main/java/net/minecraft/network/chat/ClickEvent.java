// Stand-in for Minecraft's net.minecraft.network.chat.ClickEvent, not the real one.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
	public enum Action {
		OPEN_URL, RUN_COMMAND, SUGGEST_COMMAND, COPY_TO_CLIPBOARD
	}

	public Action getAction() {
		return action;
	}

	public String getValue() {
		return value;
	}
}
