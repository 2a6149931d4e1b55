package net.mcreator.erdemiumadventures.entity;

import net.mcreator.erdemiumadventures.procedures.DroppedPianoHitsBlockProcedure;
import net.mcreator.erdemiumadventures.procedures.DroppedPianoHitsEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * The piano dropped by the musical mayhem powerup. Its damage, radii and owner travel in its
 * persistent data; the hit procedures read them and remove the piano.
 */
public class DroppedPianoEntity extends AbstractArrow {
	public DroppedPianoEntity(EntityType<? extends DroppedPianoEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// Never picked up (the powerup spawns it with pickup disallowed).
		return ItemStack.EMPTY;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		// super runs first, so the arrow's own speed-based hit lands before the procedure runs.
		super.onHitEntity(entityHitResult);
		// The coordinates passed are the piano's own position, not the struck entity's.
		DroppedPianoHitsEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), entityHitResult.getEntity(), this);
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// This passes the struck block's integer coordinates, unlike the entity hit, which passes
		// the piano's position.
		DroppedPianoHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ(), this);
	}
}
