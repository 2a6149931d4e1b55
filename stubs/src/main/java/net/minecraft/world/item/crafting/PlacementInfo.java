// Stand-in for Minecraft's net.minecraft.world.item.crafting.PlacementInfo, not the real one: only the "not placeable" info, for recipes made outside the recipe book.
package net.minecraft.world.item.crafting;

public final class PlacementInfo {
	public static final PlacementInfo NOT_PLACEABLE = new PlacementInfo();

	private PlacementInfo() {
	}
}
