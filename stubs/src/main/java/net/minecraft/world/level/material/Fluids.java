// Stand-in for Minecraft's net.minecraft.world.level.material.Fluids, not the real one: only the empty fluid, which every block holds here.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Fluids {
	public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace("empty"), new EmptyFluid());
}
