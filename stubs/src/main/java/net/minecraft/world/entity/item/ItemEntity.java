// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity, not the real one: it lies where it was dropped until a player comes near enough to pick it up.
package net.minecraft.world.entity.item;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;
	private int age;
	private int health = 5;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		setItem(stack);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack stack) {
		this.item = stack;
	}

	public void setPickUpDelay(int ticks) {
		this.pickupDelay = ticks;
	}

	public void setUnlimitedLifetime() {
		age = -32768;
	}

	/** Fire, lightning and the like wear it down; with no health left it is destroyed, and its item is told. */
	@Override
	public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
		if (level().isClientSide() || isRemoved())
			return false;
		health = (int) (health - amount);
		if (health <= 0) {
			item.getItem().onDestroyed(this, source);
			discard();
		}
		return true;
	}

	/** Counts its pick-up delay down, is picked up by a player whose box (inflated by 1, 0.5, 1) it touches, and despawns after five minutes unless its lifetime is unlimited. */
	@Override
	public void tick() {
		super.tick();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		if (pickupDelay == 0 && !level().isClientSide())
			for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1.0, 0.5, 1.0), p -> !p.isSpectator()))
				if (!item.isEmpty())
					player.getInventory().add(item);
		if (item.isEmpty() || age != -32768 && ++age >= 6000)
			discard();
	}
}
