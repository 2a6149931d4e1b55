// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeSerializer, not the real one.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
