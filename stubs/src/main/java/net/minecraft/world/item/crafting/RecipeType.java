// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeType, not the real one.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
