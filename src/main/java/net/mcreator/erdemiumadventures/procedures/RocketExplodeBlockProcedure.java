/*
 * Handles a rocket hitting a block by finding its owner from the UUID stored under "owner" in its
 * persistent data. With an owner, it reads damage and radius, makes a crater and a ring of
 * particles, hurts every non-friendly living entity within the radius, and discards the rocket on
 * the server. Without an owner, nothing happens and the rocket is not discarded.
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

public class RocketExplodeBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double dmg = 0;
		double rad = 0;
		double dist = 0;
		Entity owner = null;
		// The owner is resolved from the stored UUID string, and everything below requires that
		// lookup to succeed.
		owner = FindEntityFromUUIDProcedure.execute(world, x, y, z, immediatesourceentity.getPersistentData().getString("owner"));
		if (owner != null) {
			dmg = immediatesourceentity.getPersistentData().getDouble("damage");
			rad = immediatesourceentity.getPersistentData().getDouble("radius");
			CreateCustomExplosionCraterProcedure.execute(world, x, y, z, owner, true, 0, rad);
			CreateDamageRingParticlesProcedure.execute(world, immediatesourceentity, 120, rad);
			{
				final Vec3 _center = new Vec3(x, y, z);
				// rad * 2 / 2 equals rad, so the search box is a cube reaching rad in each
				// direction from the hit point. Results are sorted nearest first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(rad * 2 / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						if (!IsEntityFriendlyForAnotherEntityProcedure.execute(world, entityiterator, owner)) {
							dist = DistanceBetweenLocationAndEntityProcedure.execute(x, y, z, entityiterator);
							// The distance check trims the cube to a sphere. For example, with rad
							// 4, an entity offset by (4, 4, 0) is inside the box but about 5.66
							// away, so it takes no damage.
							if (dist <= rad) {
								// The damage uses the rocket_explosion damage type and names the
								// owner as the cause.
								entityiterator.hurt(
										new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("erdemium_adventures:rocket_explosion"))), owner),
										(float) dmg);
							}
						}
					}
				}
			}
			// The rocket is removed only on the server side.
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
	}
}
