/*
 * Deals one point of the mod's volcanic-rock damage to an entity touching the block, unless the
 * entity is protected. Only the level and the entity are used, and nothing is stored.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class ErdemiaVolcanicRockBurnWhenSteppedOnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Damage applies only when every test passes: the entity is living, not fire-immune, not
		// sneaking and has no Fire Resistance, and its feet slot has Frost Walker at level 0. Any
		// one exemption spares it.
		if (!entity.fireImmune() && !entity.isShiftKeyDown() && entity instanceof LivingEntity
				&& (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.FIRE_RESISTANCE))
						&& (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FROST_WALKER)) == 0)))) {
			// The damage type is fetched by key from the level's registry; holderOrThrow throws if
			// that key is not registered.
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("erdemium_adventures:volcanic_rock")))), 1);
		}
	}
}
