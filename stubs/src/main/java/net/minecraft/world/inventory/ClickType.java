// Stand-in for Minecraft's net.minecraft.world.inventory.ClickType, not the real one.
package net.minecraft.world.inventory;

public enum ClickType {
	/**
	 * The game also has SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
	 */
	PICKUP, QUICK_MOVE
}
