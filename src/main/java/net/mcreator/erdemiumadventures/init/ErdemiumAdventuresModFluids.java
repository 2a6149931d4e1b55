/*
 * Registers the source and flowing forms of hot erdemium as two Fluid entries and, on the client
 * only, assigns both to the translucent render layer. The nested handler runs at client setup,
 * after registration, so both holders are already bound when get() is called there.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.fluid.HotErdemiumFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ErdemiumAdventuresModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "erdemium_adventures");
	/**
	 * The two forms use two ids: hot_erdemium for the source and flowing_hot_erdemium for the
	 * flowing form. The source shares its id with the fluid type in
	 * ErdemiumAdventuresModFluidTypes.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> HOT_ERDEMIUM = REGISTRY.register("hot_erdemium", () -> new HotErdemiumFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_HOT_ERDEMIUM = REGISTRY.register("flowing_hot_erdemium", () -> new HotErdemiumFluid.Flowing());

	/**
	 * Keeps the client-only render code in a class that a server never loads. Both forms need the
	 * layer set, because the render layer is stored per fluid.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			ItemBlockRenderTypes.setRenderLayer(HOT_ERDEMIUM.get(), RenderType.translucent());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_HOT_ERDEMIUM.get(), RenderType.translucent());
		}
	}
}
