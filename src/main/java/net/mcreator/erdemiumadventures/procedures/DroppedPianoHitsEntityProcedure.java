/*
 * Resolves a dropped piano striking an entity, using the same area damage as the block-impact
 * procedure. The owner comes from the UUID stored on the piano, and particle rings mark both
 * radii. Living entities not friendly to the owner take full damage within radius, or reflected
 * damage out to reflected_radius, nearest first. The piano is then discarded on the server.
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

public class DroppedPianoHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		Entity owner = null;
		double rad = 0;
		double dist = 0;
		double dmg = 0;
		double ref_rad = 0;
		double ref_dmg = 0;
		double dealt_damage = 0;
		owner = FindEntityFromUUIDProcedure.execute(world, x, y, z, immediatesourceentity.getPersistentData().getString("owner"));
		// When the struck entity is the owner, or no owner is found, nothing is damaged and the
		// piano is not discarded here.
		if (owner != null && owner != entity) {
			dmg = immediatesourceentity.getPersistentData().getDouble("damage");
			rad = immediatesourceentity.getPersistentData().getDouble("radius");
			ref_dmg = immediatesourceentity.getPersistentData().getDouble("reflected_damage");
			ref_rad = immediatesourceentity.getPersistentData().getDouble("reflected_radius");
			CreateKnockbackRingParticlesProcedure.execute(world, immediatesourceentity, 120, ref_rad);
			CreateDamageRingParticlesProcedure.execute(world, immediatesourceentity, 120, rad);
			{
				final Vec3 _center = new Vec3(x, y, z);
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(ref_rad * 2 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					// The directly struck entity gets no special treatment. It is damaged only if
					// it lies within reflected_radius of the impact point and is not friendly to
					// the owner.
					if (entityiterator instanceof LivingEntity && !(IsEntityFriendlyForAnotherEntityProcedure.execute(world, entityiterator, owner))) {
						dist = DistanceBetweenLocationAndEntityProcedure.execute(x, y, z, entityiterator);
						if (dist <= ref_rad) {
							if (dist <= rad) {
								// An entity exactly at radius still counts as inner and takes full
								// damage.
								dealt_damage = dmg;
							} else {
								dealt_damage = ref_dmg;
							}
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
