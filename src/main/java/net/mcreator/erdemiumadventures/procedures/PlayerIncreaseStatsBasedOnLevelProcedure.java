/*
 * Raises five player attributes in step with the player's displayed level. On each player tick,
 * every LevelAttribute row gets a bonus of 0.04 × (level − 1) × multiplier, applied as a modifier
 * under that row's fixed id. The old modifier is removed before the new one is added, so the bonus
 * follows level changes at once and does not stack. The static helpers expose the same table and
 * compute the matching total multiplier, so other code can read it without touching modifiers.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerIncreaseStatsBasedOnLevelProcedure {
	/**
	 * Each row's id must be unique, because it is the key used to remove that row's previous bonus
	 * before a new one is added.
	 */
	public record LevelAttribute(
			Holder<Attribute> attribute,
			ResourceLocation id,
			double multiplier,
			AttributeModifier.Operation operation) {
	}

	/**
	 * Example at level 6, where the base is 0.2: speed +20%, damage +60%, attack speed +20%, block
	 * break speed +60% and max health +40% of the base value.
	 */
	public static final LevelAttribute[] LEVEL_ATTRIBUTES = new LevelAttribute[] {
			new LevelAttribute(
				Attributes.MOVEMENT_SPEED,
				ResourceLocation.parse("erdemium_adventures:player_level_bonus_speed"),
				1.0D,
				AttributeModifier.Operation.ADD_MULTIPLIED_BASE
			),
			new LevelAttribute(
				Attributes.ATTACK_DAMAGE,
				ResourceLocation.parse("erdemium_adventures:player_level_bonus_damage"),
				3.0D,
				AttributeModifier.Operation.ADD_MULTIPLIED_BASE
			),
			new LevelAttribute(
				Attributes.ATTACK_SPEED,
				ResourceLocation.parse("erdemium_adventures:player_level_bonus_attack_speed"),
				1.0D,
				AttributeModifier.Operation.ADD_MULTIPLIED_BASE
			),
			new LevelAttribute(
				Attributes.BLOCK_BREAK_SPEED,
				ResourceLocation.parse("erdemium_adventures:player_level_bonus_block_break_speed"),
				3.0D,
				AttributeModifier.Operation.ADD_MULTIPLIED_BASE
			),
			new LevelAttribute(
				Attributes.MAX_HEALTH,
				ResourceLocation.parse("erdemium_adventures:player_level_bonus_max_health"),
				2.0D,
				AttributeModifier.Operation.ADD_MULTIPLIED_BASE
			)
	};

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity instanceof LivingEntity livingEntity) {
			int level = PowerupUtils.getDisplayedPlayerLevel(entity);
			// A level of 0 or below returns before any changes, so modifiers from earlier ticks
			// stay in place.
			if (level < 1) {
				return;
			}

			// Level 1 gives 0, so applyOrRemove only removes the modifiers.
			double baseIncrease = 0.04D * (level - 1);

			for (LevelAttribute entry : LEVEL_ATTRIBUTES) {
				applyOrRemove(livingEntity,
						entry.attribute(),
						entry.id(),
						baseIncrease * entry.multiplier(),
						entry.operation());
			}
		}
	}

	private static void applyOrRemove(LivingEntity livingEntity,
									  Holder<Attribute> attribute,
									  ResourceLocation id,
									  double amount,
									  AttributeModifier.Operation operation) {
		AttributeInstance attributeInstance = livingEntity.getAttribute(attribute);
		// Entities that lack this attribute are skipped.
		if (attributeInstance == null) {
			return;
		}

		// Removing by id first means each tick replaces the previous bonus instead of adding to
		// it.
		attributeInstance.removeModifier(id);
		// A zero or negative amount leaves the attribute with no level modifier.
		if (amount > 0.0D) {
			attributeInstance.addPermanentModifier(new AttributeModifier(id, amount, operation));
		}
	}

	public static String getAttributeId(Holder<Attribute> holder) {
		// Returns the attribute's registry key in namespace:path form.
		return BuiltInRegistries.ATTRIBUTE.getKey(holder.value()).toString();
	}

	/**
	 * Returns 1 plus the bonus for the given attribute; for example, damage at level 6 gives 3 ×
	 * 0.2 + 1 = 1.6. This has no level < 1 guard, so level 0 gives speed 0.96, and an attribute
	 * missing from the table returns 0.
	 */
	public static double getAttributeMultiplierOfAttribute(Holder<Attribute> attribute, Entity entity) {
		int lvl = PowerupUtils.getDisplayedPlayerLevel(entity);
		double base = 0.04 * (lvl - 1);

		for (LevelAttribute entry : LEVEL_ATTRIBUTES) {
			if (entry.attribute().equals(attribute)) {
				return entry.multiplier() * base + 1;
			}
		}
		return 0;
	}

	public static int getLevelAttributeCount() {
		return LEVEL_ATTRIBUTES.length;
	}

	/**
	 * The index must be between 0 and getLevelAttributeCount() − 1, otherwise array indexing
	 * throws.
	 */
	public static Holder<Attribute> getAttributeAt(int index) {
		return LEVEL_ATTRIBUTES[index].attribute();
	}

	public static ResourceLocation getModifierIdAt(int index) {
		return LEVEL_ATTRIBUTES[index].id();
	}

	public static double getMultiplierAt(int index) {
		return LEVEL_ATTRIBUTES[index].multiplier();
	}

	public static AttributeModifier.Operation getOperationAt(int index) {
		return LEVEL_ATTRIBUTES[index].operation();
	}
}
