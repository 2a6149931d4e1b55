// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrownExperienceBottle, not the real one: it flies by its motion and breaks on the first block or entity, dropping 3 to 11 experience.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownExperienceBottle extends Projectile {
	public ThrownExperienceBottle(EntityType<? extends ThrownExperienceBottle> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	public void tick() {
		super.tick();
		HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
		if (hit.getType() != HitResult.Type.MISS) {
			onHit(hit);
			return;
		}
		setPos(position().add(getDeltaMovement()));
		// No water drag here, unlike Minecraft.
		setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.07, 0));
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		if (level() instanceof ServerLevel level) {
			// Prints a line here instead of the splash effect Minecraft shows.
			System.out.printf("[particle] minecraft:splash_potion x1 at %.1f %.1f %.1f%n", getX(), getY(), getZ());
			ExperienceOrb.award(level, position(), 3 + random.nextInt(5) + random.nextInt(5));
			discard();
		}
	}
}
