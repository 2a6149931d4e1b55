/*
 * Resolves a dropped piano landing on a block. It finds the owner from the UUID string in the
 * piano's persistent data, draws knockback and damage particle rings, damages nearby living
 * entities not friendly to the owner in two distance bands, then discards the piano on the server.
 * Damage values and both radii come from the same persistent data. If no owner is found, nothing
 * happens and the piano is not discarded here.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DroppedPianoHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		Entity owner = null;
		double rad = 0;
		double dist = 0;
		double dmg = 0;
		double ref_rad = 0;
		double ref_dmg = 0;
		double dealt_damage = 0;
		owner = FindEntityFromUUIDProcedure.execute(world, x, y, z, immediatesourceentity.getPersistentData().getString("owner"));
		if (owner != null) {
			dmg = immediatesourceentity.getPersistentData().getDouble("damage");
			rad = immediatesourceentity.getPersistentData().getDouble("radius");
			ref_dmg = immediatesourceentity.getPersistentData().getDouble("reflected_damage");
			ref_rad = immediatesourceentity.getPersistentData().getDouble("reflected_radius");
			CreateKnockbackRingParticlesProcedure.execute(world, immediatesourceentity, 120, ref_rad);
			CreateDamageRingParticlesProcedure.execute(world, immediatesourceentity, 120, rad);
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The query box reaches reflected_radius on every axis. The distance check below
				// trims its corners, and targets are hurt nearest first.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(ref_rad * 2 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					if (entityiterator instanceof LivingEntity && !(IsEntityFriendlyForAnotherEntityProcedure.execute(world, entityiterator, owner))) {
						dist = DistanceBetweenLocationAndEntityProcedure.execute(x, y, z, entityiterator);
						if (dist <= ref_rad) {
							// Entities within radius take full damage, and those between radius
							// and reflected_radius take reflected_damage. For example, with radius
							// 3 and reflected_radius 6, an entity 4 blocks away takes
							// reflected_damage.
							if (dist <= rad) {
								dealt_damage = dmg;
							} else {
								dealt_damage = ref_dmg;
							}
							// Damage uses the piano_crash damage type and is credited to the
							// owner.
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("erdemium_adventures:piano_crash"))), owner),
									(float) (dealt_damage));
						}
					}
				}
			}
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
	}
}
