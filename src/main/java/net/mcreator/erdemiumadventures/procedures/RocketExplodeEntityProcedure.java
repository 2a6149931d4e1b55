/*
 * Handles a rocket hitting something. It finds the shooter from the UUID string stored under
 * "owner" in the rocket's persistent data, and acts only if that shooter exists and is not the
 * entity that was hit. It then makes a crater, draws a damage ring and hurts every non-friendly
 * living entity within the stored radius. Finally it removes the rocket on the server.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RocketExplodeEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double dmg = 0;
		double rad = 0;
		double dist = 0;
		Entity owner = null;
		// If the stored UUID resolves to no entity, owner stays null and the whole blast is
		// skipped, including discarding the rocket.
		owner = FindEntityFromUUIDProcedure.execute(world, x, y, z, immediatesourceentity.getPersistentData().getString("owner"));
		if (owner != null && owner != entity) {
			dmg = immediatesourceentity.getPersistentData().getDouble("damage");
			rad = immediatesourceentity.getPersistentData().getDouble("radius");
			CreateCustomExplosionCraterProcedure.execute(world, x, y, z, owner, true, 0, rad);
			CreateDamageRingParticlesProcedure.execute(world, immediatesourceentity, 120, rad);
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches rad along each axis (rad * 2 / 2 is rad), so its corners take in
				// entities beyond the radius; the dist check below trims the hits to a sphere, and
				// the sort only makes the nearest entities get hit first.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(rad * 2 / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					if (entityiterator instanceof LivingEntity && !IsEntityFriendlyForAnotherEntityProcedure.execute(world, entityiterator, owner)) {
						dist = DistanceBetweenLocationAndEntityProcedure.execute(x, y, z, entityiterator);
						if (dist <= rad) {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("erdemium_adventures:rocket_explosion"))), owner), (float) dmg);
						}
					}
				}
			}
			if (!(immediatesourceentity.level().isClientSide())) {
				immediatesourceentity.discard();
			}
		}
	}
}
