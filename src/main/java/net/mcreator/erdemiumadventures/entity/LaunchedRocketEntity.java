/*
 * Defines a projectile that passes each impact to an explode procedure: one for hitting an entity,
 * one for hitting a block.
 */
package net.mcreator.erdemiumadventures.entity;

import net.mcreator.erdemiumadventures.procedures.RocketExplodeBlockProcedure;
import net.mcreator.erdemiumadventures.procedures.RocketExplodeEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * A rocket in flight. Its damage, radius and owner travel in its persistent data; the explode
 * procedures read them and remove the rocket.
 */
public class LaunchedRocketEntity extends AbstractArrow {
	public LaunchedRocketEntity(EntityType<? extends LaunchedRocketEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// The stack is empty, so a landed rocket has nothing for a player to pick up.
		return ItemStack.EMPTY;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		// Normal arrow hit handling runs first. Then the procedure gets the rocket's own position
		// and the struck entity.
		super.onHitEntity(entityHitResult);
		RocketExplodeEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), entityHitResult.getEntity(), this);
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// Passes the struck block's integer coordinates, not the rocket's position; for example, a
		// hit on block (10, 64, -3) passes exactly 10, 64, -3.
		RocketExplodeBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ(), this);
	}
}
