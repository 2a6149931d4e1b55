/*
 * Splits hot erdemium into a still Source and a Flowing form over one abstract BaseFlowingFluid.
 * The two differ only in the amount each state reports and in whether it counts as a source.
 */
package net.mcreator.erdemiumadventures.fluid;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModFluidTypes;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModFluids;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/**
 * Hot erdemium in its two forms, which share one set of properties: the type, both forms, the
 * bucket and the liquid block are all looked up lazily, after registration.
 */
public abstract class HotErdemiumFluid extends BaseFlowingFluid {
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> ErdemiumAdventuresModFluidTypes.HOT_ERDEMIUM_TYPE.get(),
			() -> ErdemiumAdventuresModFluids.HOT_ERDEMIUM.get(), () -> ErdemiumAdventuresModFluids.FLOWING_HOT_ERDEMIUM.get())
			.bucket(() -> ErdemiumAdventuresModItems.HOT_ERDEMIUM_BUCKET.get()).block(() -> (LiquidBlock) ErdemiumAdventuresModBlocks.HOT_ERDEMIUM.get());

	/**
	 * Private, so the nested Source and Flowing are the only subclasses, and both hand the same
	 * PROPERTIES to the parent.
	 */
	private HotErdemiumFluid() {
		super(PROPERTIES);
	}

	public static class Source extends HotErdemiumFluid {
		/**
		 * A source is always a full eight units, and its state carries no LEVEL.
		 */
		public int getAmount(FluidState state) {
			return 8;
		}

		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends HotErdemiumFluid {
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// LEVEL runs from 1 to 8 and is added only to flowing states, so getAmount can read it
			// back; a flowing state at level 3 reports 3.
			builder.add(LEVEL);
		}

		public int getAmount(FluidState state) {
			return state.getValue(LEVEL);
		}

		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
