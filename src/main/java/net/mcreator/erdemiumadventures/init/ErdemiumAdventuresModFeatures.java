/*
 * Registers the single custom world generation feature, infested_stone_generation, in the Feature
 * registry under the erdemium_adventures namespace. Construction is deferred, so its holder
 * resolves only after the register has been attached to the mod bus and has fired.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.world.features.InfestedStoneGenerationFeature;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ErdemiumAdventuresModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(Registries.FEATURE, "erdemium_adventures");
	public static final DeferredHolder<Feature<?>, Feature<?>> INFESTED_STONE_GENERATION = REGISTRY.register("infested_stone_generation", InfestedStoneGenerationFeature::new);
}
