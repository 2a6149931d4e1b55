/*
 * Registers the hot_erdemium FluidType, the NeoForge object that holds a fluid's shared
 * properties, separately from the Fluid instances in ErdemiumAdventuresModFluids. The lambda
 * delays construction until the register fires.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.fluid.types.HotErdemiumFluidType;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ErdemiumAdventuresModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "erdemium_adventures");
	public static final DeferredHolder<FluidType, FluidType> HOT_ERDEMIUM_TYPE = REGISTRY.register("hot_erdemium", () -> new HotErdemiumFluidType());
}
