// Stand-in for Minecraft's net.minecraft.world.inventory.MenuType, not the real one.
package net.minecraft.world.inventory;

public class MenuType<T> {
}
