package net.mcreator.erdemiumadventures.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

/**
 * Type of hot erdemium, with the default fluid type properties.
 */
public class HotErdemiumFluidType extends FluidType {
	public HotErdemiumFluidType() {
		// Nothing is set on create(), so density, viscosity, temperature and the rest keep
		// FluidType's defaults.
		super(FluidType.Properties.create());
	}
}
