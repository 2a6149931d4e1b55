/*
 * Registers four custom status effects under the erdemium_adventures namespace through a deferred
 * register, so each holder resolves to a real effect only once the mob effect registry has been
 * filled.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.potion.ErdemishenOmenMobEffect;
import net.mcreator.erdemiumadventures.potion.HeroOfErdemiaMobEffect;
import net.mcreator.erdemiumadventures.potion.MagicImmunityMobEffect;
import net.mcreator.erdemiumadventures.potion.PowerDrainMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ErdemiumAdventuresModMobEffects {
	/**
	 * The registry key and namespace set each effect's id, so "magic_immunity" becomes
	 * erdemium_adventures:magic_immunity.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "erdemium_adventures");
	/**
	 * The constructor reference runs only when registration fires, not when this class loads.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> MAGIC_IMMUNITY = REGISTRY.register("magic_immunity", MagicImmunityMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> HERO_OF_ERDEMIA = REGISTRY.register("hero_of_erdemia", HeroOfErdemiaMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> POWER_DRAIN = REGISTRY.register("power_drain", PowerDrainMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ERDEMISHEN_OMEN = REGISTRY.register("erdemishen_omen", ErdemishenOmenMobEffect::new);
}
