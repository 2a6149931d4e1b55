// Stand-in for Minecraft's net.minecraft.client.gui.components.DebugScreenOverlay, not the real one: only whether F3 is on.
package net.minecraft.client.gui.components;

public class DebugScreenOverlay {
	private boolean renderDebug;

	public boolean showDebugScreen() {
		return renderDebug;
	}

	public void toggleOverlay() {
		renderDebug = !renderDebug;
	}
}
