// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeBookCategory, not the real one.
package net.minecraft.world.item.crafting;

public class RecipeBookCategory {
}
