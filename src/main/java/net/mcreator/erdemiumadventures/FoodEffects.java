/*
 * Maps food items to the effects they grant when eaten and renders those effects as tooltip lines.
 * Each FoodEffects entry is either a potion effect with a duration in ticks and an amplifier, or a
 * named function run on the eater. registerEffects fills the static EFFECTS table, and
 * applyEffects, hasFoodEffects, hasFunction and tooltipLines all read it, so they find nothing for
 * any item until registerEffects has run.
 */
package net.mcreator.erdemiumadventures;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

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

public class FoodEffects {
   /**
    * Set only by the potion constructor; null marks a function entry, and applyEffects and
    * tooltipLines test this field first.
    */
   private final @Nullable Holder<MobEffect> effect;
   private final int duration;
   private final int amplifier;

   private final @Nullable Consumer<LivingEntity> functionEffect;
   /**
    * Names a function entry for hasFunction and for its tooltip translation key; stays null on
    * potion entries.
    */
   private final @Nullable String functionId;

   /**
    * Insertion-ordered map; each array keeps its effects in the order they are applied and listed.
    */
   private static final Map<Item, FoodEffects[]> EFFECTS = new LinkedHashMap<>();

   /**
    * Duration is in ticks, 20 per second, and amplifier 0 is the first level.
    */
   public FoodEffects(Holder<MobEffect> effect, int duration, int amplifier) {
      this.effect = effect;
      this.duration = duration;
      this.amplifier = amplifier;
      this.functionEffect = null;
      this.functionId = null;
   }
   public FoodEffects(String functionId, Consumer<LivingEntity> functionEffect) {
      this.effect = null;
      this.duration = 0;
      this.amplifier = 0;
      this.functionEffect = functionEffect;
      this.functionId = functionId;
   }

   /**
    * Putting the same item twice replaces its earlier array. Calls get() on each registered item,
    * so the items must already exist when this runs.
    */
   public static void registerEffects() {
      EFFECTS.put(ErdemiumAdventuresModItems.ERDEMIUM_APPLE.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.ABSORPTION, 2400, 3),
                  new FoodEffects(MobEffects.FIRE_RESISTANCE, 6000, 0),
                  new FoodEffects(MobEffects.REGENERATION, 400, 1),
                  new FoodEffects(MobEffects.DAMAGE_RESISTANCE, 6000, 0)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.ENCHANTED_ERDEMIUM_APPLE.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.ABSORPTION, 3600, 4),
                  new FoodEffects(MobEffects.FIRE_RESISTANCE, 9000, 0),
                  new FoodEffects(MobEffects.REGENERATION, 600, 2),
                  new FoodEffects(MobEffects.DAMAGE_RESISTANCE, 9000, 0),
                  new FoodEffects(MobEffects.WATER_BREATHING, 9000, 0)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.LEMON_SLICE.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.CONFUSION, 120, 0)
            }
      );

      // An empty array still registers the item: hasFoodEffects returns true, nothing is applied,
      // and the tooltip shows "effect.none".
      EFFECTS.put(ErdemiumAdventuresModItems.WATER_CUP.get(),
            new FoodEffects[] {
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.TEA_CUP.get(),
            new FoodEffects[] {
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.LINDEN_TEA_CUP.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.REGENERATION, 240, 1),
                  new FoodEffects(MobEffects.DAMAGE_RESISTANCE, 240, 0)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.GREEN_TEA_CUP.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.MOVEMENT_SPEED, 120, 0),
                  new FoodEffects(MobEffects.DIG_SPEED, 120, 0)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.LEMON_TEA_CUP.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.MOVEMENT_SPEED, 80, 0),
                  new FoodEffects(MobEffects.REGENERATION, 80, 0),
                  new FoodEffects("clear_bad_effects", FoodEffects::clearBadEffects)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.LEMONADE_CUP.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.MOVEMENT_SPEED, 800, 0),
                  new FoodEffects(MobEffects.REGENERATION, 800, 1),
                  new FoodEffects("extinguish", FoodEffects::extinguish)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.LEMON_ICE_CREAM.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.MOVEMENT_SPEED, 200, 0),
                  new FoodEffects(MobEffects.REGENERATION, 200, 0),
                  new FoodEffects(MobEffects.CONFUSION, 160, 0)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.PEPPERMINT_TEA_CUP.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.MOVEMENT_SPEED, 400, 1),
                  new FoodEffects(MobEffects.NIGHT_VISION, 200, 0)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.CHAMOMILE_TEA_CUP.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.REGENERATION, 160, 0),
                  new FoodEffects(MobEffects.DAMAGE_RESISTANCE, 160, 0)
            }
      );

      EFFECTS.put(ErdemiumAdventuresModItems.ROSEHIP_TEA_CUP.get(),
            new FoodEffects[] {
                  new FoodEffects(MobEffects.FIRE_RESISTANCE, 200, 0),
                  new FoodEffects(MobEffects.ABSORPTION, 400, 0)
            }
      );
   }

   /**
    * Non-living entities and unregistered items are ignored. Potion entries are added as
    * non-ambient effects with visible particles, and function entries call their consumer.
    */
   public static void applyEffects(Item item, Entity entity) {
      if (!(entity instanceof LivingEntity le)) return;
      FoodEffects[] effects = EFFECTS.get(item);
      if (effects == null) return;
      for (FoodEffects fe : effects) {
         if (fe.effect != null) {
            le.addEffect(new MobEffectInstance(fe.effect, fe.duration, fe.amplifier, false, true));
         } else if (fe.functionEffect != null) {
            fe.functionEffect.accept(le);
         }
      }
   }

   public static void applyEffects(ItemStack stack, Entity entity) {
      if (stack.isEmpty())
         return;
      applyEffects(stack.getItem(), entity);
   }

   public static boolean hasFoodEffects(Item item) {
      return EFFECTS.containsKey(item);
   }

   public static boolean hasFoodEffects(ItemStack stack) {
      return !stack.isEmpty() && hasFoodEffects(stack.getItem());
   }

   /**
    * Converts ticks to minutes and seconds: 2400 ticks give 120 seconds, formatted "02:00". An
    * amplifier above 0 adds a potency key, so 3 becomes "potion.potency.3", and each line takes
    * the colour of its effect's category.
    */
   public static List<Component> tooltipLines(ItemStack itemstack) {
      FoodEffects[] effects = EFFECTS.get(itemstack.getItem());
      List<Component> lines = new ArrayList<>();
      if (effects == null || effects.length <= 0) {
         lines.add(Component.translatable("effect.none").withStyle(ChatFormatting.GRAY));
      } else {
         for (FoodEffects te : effects) {
            if (te.effect != null) {
            int totalSeconds = te.duration / 20;
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            String formattedDuration = String.format("%02d:%02d", minutes, seconds);
            MobEffect effect = te.effect.value();
            MutableComponent effectName = Component.translatable(effect.getDescriptionId());
            if (te.amplifier > 0) {
               effectName.append(Component.literal(" ")).append(Component.translatable("potion.potency." + te.amplifier));
            }
            lines.add(Component.translatable("potion.withDuration", effectName, Component.literal(formattedDuration))
                  .withStyle(te.effect.value().getCategory().getTooltipFormatting()));
            } else if (te.functionEffect != null) {
               lines.add(Component.translatable(
                     te.functionId != null
                           ? "tea_effect.erdemium_adventures." + te.functionId
                           : "tea_effect.erdemium_adventures.custom_effect"
               ).withStyle(ChatFormatting.GOLD));
            }
         }
      }
      return lines;
   }

   /**
    * Calling equals on the argument tolerates potion entries, whose functionId is null; functionId
    * itself must not be null.
    */
   public static boolean hasFunction(Item item, String functionId) {
      FoodEffects[] effects = EFFECTS.get(item);
      if (effects == null) return false;
      for (FoodEffects fe : effects) {
         if (functionId.equals(fe.functionId)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Matches are collected first and removed in a second loop, so the active-effect collection is
    * not changed while it is iterated. Any effect that is not beneficial is removed, neutral ones
    * included.
    */
   public static void clearBadEffects(LivingEntity entity) {
      List<MobEffectInstance> effectsToRemove = new ArrayList<>();
      for (MobEffectInstance effectInstance : entity.getActiveEffects()) {
         Holder<MobEffect> mobEffectHolder = effectInstance.getEffect();
         if (!mobEffectHolder.value().isBeneficial()) {
            effectsToRemove.add(effectInstance);
         }
      }
      for (MobEffectInstance effectInstance : effectsToRemove) {
         entity.removeEffect(effectInstance.getEffect());
      }
   }

   /**
    * Puts out fire on the entity; registered as the "extinguish" function.
    */
   public static void extinguish(LivingEntity entity) {
      entity.clearFire();
   }
}
