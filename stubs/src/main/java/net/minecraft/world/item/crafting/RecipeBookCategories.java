// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeBookCategories, not the real one.
package net.minecraft.world.item.crafting;

public class RecipeBookCategories {
	public static final RecipeBookCategory CRAFTING_MISC = new RecipeBookCategory();
}
