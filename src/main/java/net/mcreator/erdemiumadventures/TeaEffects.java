/*
 * Looks up a list of effect entries for each tea and food item and applies or describes them. Each
 * entry is either a potion effect with a duration in ticks and an amplifier, or a named callback
 * that acts on a living entity. registerEffects fills the shared static map. It must run before
 * any lookup, because until then applyEffects does nothing, hasTeaEffects and hasFunction return
 * false, and tooltipLines shows "effect.none". applyEffects and tooltipLines walk the same entries
 * in array order, so the tooltip lists effects in the order they are applied.
 */
package net.mcreator.erdemiumadventures;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Registry of the effects applied by each tea item.
 * Supports items with multiple effects(2+).
 */

public class TeaEffects {
	/**
	 * Null marks a callback entry; every loop below tests this field first to tell the two kinds
	 * apart.
	 */
	private final Holder<MobEffect> effect;
	private final int duration;
	private final int amplifier;
	private final Consumer<LivingEntity> functionEffect;
	/**
	 * Used as the suffix of the tooltip translation key and as the name hasFunction matches
	 * against; potion entries leave it null.
	 */
	private final String functionId; // for translation keys

	/**
	 * Duration is in ticks, because the tooltip divides by 20 to get seconds; amplifier 0 shows no
	 * level in the tooltip.
	 */
	public TeaEffects(Holder<MobEffect> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.functionEffect = null;
		this.functionId = null;
	}

	public TeaEffects(String functionId, Consumer<LivingEntity> functionEffect) {
		this.effect = null;
		this.duration = 0;
		this.amplifier = 0;
		this.functionEffect = functionEffect;
		this.functionId = functionId;
	}

	/**
	 * Insertion order is kept, and putting the same item again replaces its earlier array rather
	 * than adding to it.
	 */
	private static final Map<Item, TeaEffects[]> EFFECTS = new LinkedHashMap<>();

	/**
	 * Calls get() on each item holder, so it can only run once those items exist; calling it again
	 * simply overwrites every entry.
	 */
	public static void registerEffects() {
		EFFECTS.put(ErdemiumAdventuresModItems.ERDEMIUM_APPLE.get(), new TeaEffects[]{new TeaEffects(
				MobEffects.ABSORPTION, 2400, 3), new TeaEffects(MobEffects.FIRE_RESISTANCE, 6000, 0),
				new TeaEffects(MobEffects.REGENERATION, 400, 1), new TeaEffects(MobEffects.DAMAGE_RESISTANCE, 6000, 0)});

		EFFECTS.put(ErdemiumAdventuresModItems.ENCHANTED_ERDEMIUM_APPLE.get(), new TeaEffects[]{new TeaEffects(
				MobEffects.ABSORPTION, 3600, 4), new TeaEffects(MobEffects.FIRE_RESISTANCE, 9000, 0),
				new TeaEffects(MobEffects.REGENERATION, 600, 2), new TeaEffects(MobEffects.DAMAGE_RESISTANCE, 9000, 0),
				new TeaEffects(MobEffects.WATER_BREATHING, 9000, 0)});

		// An empty array still counts for hasTeaEffects, applies nothing, and shows "effect.none"
		// in the tooltip.
		EFFECTS.put(ErdemiumAdventuresModItems.WATER_CUP.get(), new TeaEffects[]{});
		EFFECTS.put(ErdemiumAdventuresModItems.TEA_CUP.get(), new TeaEffects[]{});

		EFFECTS.put(ErdemiumAdventuresModItems.LINDEN_TEA_CUP.get(), new TeaEffects[]{new TeaEffects(
				MobEffects.REGENERATION, 240, 1), new TeaEffects(MobEffects.DAMAGE_RESISTANCE, 240, 0)});

		EFFECTS.put(ErdemiumAdventuresModItems.GREEN_TEA_CUP.get(), new TeaEffects[]{new TeaEffects(MobEffects.MOVEMENT_SPEED, 120, 0), new TeaEffects(
				MobEffects.DIG_SPEED, 120, 0)});

		EFFECTS.put(ErdemiumAdventuresModItems.LEMON_TEA_CUP.get(), new TeaEffects[]{new TeaEffects(MobEffects.MOVEMENT_SPEED, 80, 0),
				new TeaEffects(MobEffects.REGENERATION, 80, 0), new TeaEffects("clear_bad_effects", TeaEffects::clearBadEffects)});

		EFFECTS.put(ErdemiumAdventuresModItems.LEMONADE_CUP.get(), new TeaEffects[]{new TeaEffects(MobEffects.MOVEMENT_SPEED, 800, 0),
				new TeaEffects(MobEffects.REGENERATION, 800, 1),
				new TeaEffects("extinguish", TeaEffects::extinguish)});

		EFFECTS.put(ErdemiumAdventuresModItems.LEMON_ICE_CREAM.get(), new TeaEffects[]{new TeaEffects(MobEffects.MOVEMENT_SPEED, 200, 0),
				new TeaEffects(MobEffects.REGENERATION, 200, 0), new TeaEffects(MobEffects.CONFUSION, 160, 0)});

		EFFECTS.put(ErdemiumAdventuresModItems.PEPPERMINT_TEA_CUP.get(), new TeaEffects[]{new TeaEffects(MobEffects.MOVEMENT_SPEED, 400, 1),
				new TeaEffects(MobEffects.NIGHT_VISION, 200, 0)});

		EFFECTS.put(ErdemiumAdventuresModItems.CHAMOMILE_TEA_CUP.get(), new TeaEffects[]{new TeaEffects(MobEffects.REGENERATION, 160, 0),
				new TeaEffects(MobEffects.DAMAGE_RESISTANCE, 160, 0)});

		EFFECTS.put(ErdemiumAdventuresModItems.ROSEHIP_TEA_CUP.get(), new TeaEffects[]{new TeaEffects(MobEffects.FIRE_RESISTANCE, 200, 0),
				new TeaEffects(MobEffects.ABSORPTION, 400, 0)});
	}

	/**
	 * Non-living entities and unmapped items are ignored. Entries run in order, so for lemon tea
	 * clear_bad_effects runs after speed and regeneration are added, and it keeps them because
	 * they are beneficial.
	 */
	public static void applyEffects(Item item, Entity entity) {
		if (entity instanceof LivingEntity le) {
			TeaEffects[] effects = EFFECTS.get(item);
			if (effects == null) return;

			for (TeaEffects te : effects) {
				if (te.effect != null) {
					// Ambient is false and particles are visible.
					le.addEffect(new MobEffectInstance(te.effect, te.duration, te.amplifier, false, true));
				} else if (te.functionEffect != null) {
					te.functionEffect.accept(le);
				}
			}
		}
	}

	public static void applyEffects(ItemStack stack, Entity entity) {
		// An empty stack would otherwise be looked up by its item and could match an entry.
		if (stack.isEmpty()) return;
		applyEffects(stack.getItem(), entity);
	}

	public static boolean hasTeaEffects(Item item) {
		// True for items mapped to an empty array, even though applying them does nothing.
		return EFFECTS.containsKey(item);
	}

	public static boolean hasTeaEffects(ItemStack stack) {
		return !stack.isEmpty() && hasTeaEffects(stack.getItem());
	}

	public static List<Component> tooltipLines(ItemStack itemstack) {
		TeaEffects[] effects = EFFECTS.get(itemstack.getItem());
		List<Component> lines = new ArrayList<>();

		if (effects != null && effects.length > 0) {
			for (TeaEffects te : effects) {
				if (te.effect != null) {
					// Format effect time as mm:ss
					int totalSeconds = te.duration / 20; // Convert the ticks to seconds
					// Minutes are not capped, so 9000 ticks gives 450 s, shown as 07:30.
					int minutes = totalSeconds / 60;
					int seconds = totalSeconds % 60;
					String formattedDuration = String.format("%02d:%02d", minutes, seconds);

					// Get the effect name
					MobEffect effect = te.effect.value();
					MutableComponent effectName = Component.translatable(effect.getDescriptionId());

					// If there is an amplifier, add its level
					if (te.amplifier > 0) {
						// Amplifier 3 uses the key potion.potency.3, the level shown one above the
						// stored value.
						effectName.append(Component.literal(" ")).append(Component.translatable("potion.potency." + te.amplifier));
					}

					// Format the tooltip: <Effect name> (mm:ss)
					lines.add(Component.translatable("potion.withDuration", effectName, Component.literal(formattedDuration))
							.withStyle(te.effect.value().getCategory().getTooltipFormatting()));

				} else if (te.functionEffect != null) {
					// Add usage of a translation key
					String translationKey = te.functionId != null ?
							"tea_effect.erdemium_adventures." + te.functionId :
							"tea_effect.erdemium_adventures.custom_effect";
					lines.add(Component.translatable(translationKey).withStyle(ChatFormatting.GOLD));
				}
			}
		} else {
			// Reached both for unmapped items and for items mapped to an empty array.
			lines.add(Component.translatable("effect.none").withStyle(ChatFormatting.GRAY));
		}

		return lines;
	}

	/**
	 * functionId must not be null, since equals is called on it; potion entries never match
	 * because their id is null.
	 */
	public static boolean hasFunction(Item item, String functionId) {
		TeaEffects[] effects = EFFECTS.get(item);
		if (effects == null) return false;

		for (TeaEffects te : effects) {
			if (functionId.equals(te.functionId)) return true;
		}
		return false;
	}

	// Functional methods
	public static void clearBadEffects(LivingEntity entity) {
		// Effects are collected first and removed afterwards, because removing them inside the
		// loop would change the collection being iterated.
		List<MobEffectInstance> effectsToRemove = new ArrayList<>();

		for (MobEffectInstance effectInstance : entity.getActiveEffects()) {
			Holder<MobEffect> mobEffectHolder = effectInstance.getEffect();
			// Any effect whose isBeneficial is false is removed, so neutral effects go along with
			// harmful ones.
			if (!mobEffectHolder.value().isBeneficial()) {
				effectsToRemove.add(effectInstance);
			}
		}

		for (MobEffectInstance effectInstance : effectsToRemove) {
			entity.removeEffect(effectInstance.getEffect());
		}
	}

	public static void extinguish(LivingEntity entity) {
		entity.clearFire(); // Stops the fire by removing it
	}

}
