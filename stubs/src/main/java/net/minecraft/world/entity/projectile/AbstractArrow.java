// Stand-in for Minecraft's net.minecraft.world.entity.projectile.AbstractArrow, not the real one: it flies by its motion (with gravity and drag), hits what it meets, sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	/**
	 * Nothing here reads this, while Minecraft lets a touching player pick up a stuck arrow when
	 * it allows it.
	 */
	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private boolean critArrow;
	private boolean inGround;
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setCritArrow(boolean critArrow) {
		this.critArrow = critArrow;
	}

	/** Stuck arrows wait (and vanish after a minute); flying ones move by their motion and hit the first block or entity on the way. */
	@Override
	public void tick() {
		super.tick();
		if (inGround) {
			if (++life >= 1200)
				discard();
			return;
		}
		Vec3 motion = getDeltaMovement();
		HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
		if (hit.getType() != HitResult.Type.MISS) {
			onHit(hit);
			if (isRemoved() || inGround)
				return;
		}
		setPos(position().add(motion));
		// No water drag here, unlike Minecraft, which slows arrows more in water.
		setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.05, 0));
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		Entity owner = getOwner();
		int damage = Mth.ceil(Mth.clamp(getDeltaMovement().length() * baseDamage, 0.0, Integer.MAX_VALUE));
		if (critArrow)
			damage += random.nextInt(damage / 2 + 2);
		DamageSource source = damageSources().arrow(this, owner != null ? owner : this);
		if (isOnFire())
			target.igniteForSeconds(5.0F);
		// No piercing, knockback or stuck-arrow count here, unlike Minecraft.
		if (target.hurt(source, damage)) {
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
			if (getDeltaMovement().length() < 1.0E-3)
				discard();
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		// No hit sound or shake here, unlike Minecraft.
		Vec3 back = getDeltaMovement().normalize().scale(0.05);
		setPos(result.getLocation().subtract(back));
		setDeltaMovement(Vec3.ZERO);
		inGround = true;
		critArrow = false;
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
