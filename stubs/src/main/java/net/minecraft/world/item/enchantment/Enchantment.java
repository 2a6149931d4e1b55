// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment, not the real one.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
