/*
 * Damages a living entity that steps on this block unless it is fire immune, sneaking, or has Fire
 * Resistance. The damage uses the mod's volcanic_rock damage type and is lowered when the entity's
 * boots carry Frost Walker.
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

public class OverheatedErdemiaVolcanicRockBurnWhenSteppedOnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.fireImmune() && !entity.isShiftKeyDown()) {
			if (entity instanceof LivingEntity && !((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.FIRE_RESISTANCE)))) {
				// Damage is 2 when the boots have Frost Walker level 0 (including empty feet) and
				// 1 at any higher level. holderOrThrow and lookupOrThrow throw if the damage type
				// or enchantment registry entry is missing.
				entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("erdemium_adventures:volcanic_rock")))),
						(((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
								.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FROST_WALKER)) == 0) ? 2 : 1);
			}
		}
	}
}
