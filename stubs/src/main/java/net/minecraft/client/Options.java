// Stand-in for Minecraft's net.minecraft.client.Options, not the real one: only the key mappings.
package net.minecraft.client;

public class Options {
	/**
	 * Empty at first, unlike the game's list, which holds the vanilla keys.
	 */
	public KeyMapping[] keyMappings = new KeyMapping[0];
}
