// Stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile, not the real one.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		Vec3 direction = new Vec3(x, y, z).normalize();
		// Rotation is not set from the motion here, unlike Minecraft.
		setDeltaMovement(direction.add(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).scale(velocity));
	}

	@Override
	public void tick() {
		if (!leftOwner)
			leftOwner = owner == null || !owner.getBoundingBox().intersects(getBoundingBox().inflate(1.0));
		super.tick();
	}

	/** Living targets only, and not its owner until it has left the owner's reach. */
	protected boolean canHitEntity(Entity target) {
		// Living targets only here, unlike Minecraft, which also hits other entities that accept
		// projectiles.
		if (!(target instanceof LivingEntity) || !target.isAlive() || target instanceof Player player && player.isSpectator())
			return false;
		return owner == null || leftOwner || target != owner;
	}

	protected void onHit(HitResult result) {
		if (result.getType() == HitResult.Type.ENTITY)
			onHitEntity((EntityHitResult) result);
		else if (result.getType() == HitResult.Type.BLOCK)
			onHitBlock((BlockHitResult) result);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
