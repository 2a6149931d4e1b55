// Stand-in for Minecraft's net.minecraft.client.KeyMapping, not the real one: keys are pressed by name from the console.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;
	int clickCount;

	/**
	 * keyCode and category are ignored, unlike in the game's KeyMapping.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
	}

	public void setDown(boolean value) {
		isDown = value;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String getName() {
		return name;
	}
}
