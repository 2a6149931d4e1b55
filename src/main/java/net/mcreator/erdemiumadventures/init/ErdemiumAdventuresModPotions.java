/*
 * Registers four potion entries, two wrapping vanilla Glowing and two wrapping the mod's
 * power-drain effect, each in a standard and a long form.
 */
package net.mcreator.erdemiumadventures.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ErdemiumAdventuresModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "erdemium_adventures");
	/**
	 * Durations are in ticks at 20 per second, so 3600 is 3 minutes and 9600 is 8 minutes;
	 * amplifier 0 is level I, and the flags make the effect non-ambient with visible particles.
	 */
	public static final DeferredHolder<Potion, Potion> GLOWING = REGISTRY.register("glowing", () -> new Potion("glowing", new MobEffectInstance(MobEffects.GLOWING, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> LONG_GLOWING = REGISTRY.register("long_glowing", () -> new Potion("long_glowing", new MobEffectInstance(MobEffects.GLOWING, 9600, 0, false, true)));
	/**
	 * The effect holder is passed directly, so the potion points at the registered power-drain
	 * effect and does not build a new instance.
	 */
	public static final DeferredHolder<Potion, Potion> EXHAUSTION = REGISTRY.register("exhaustion", () -> new Potion("exhaustion", new MobEffectInstance(ErdemiumAdventuresModMobEffects.POWER_DRAIN, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> LONG_EXHAUSTION = REGISTRY.register("long_exhaustion", () -> new Potion("long_exhaustion", new MobEffectInstance(ErdemiumAdventuresModMobEffects.POWER_DRAIN, 9600, 0, false, true)));
}
