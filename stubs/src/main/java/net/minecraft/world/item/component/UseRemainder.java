// Stand-in for Minecraft's net.minecraft.world.item.component.UseRemainder, not the real one.
package net.minecraft.world.item.component;

import net.minecraft.world.item.ItemStack;

public record UseRemainder(ItemStack convertInto) {
}
