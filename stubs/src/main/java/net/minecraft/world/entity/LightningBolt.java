// Stand-in for Minecraft's net.minecraft.world.entity.LightningBolt, not the real one: it strikes on its first tick and is gone two ticks later.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private int life = 2;
	private boolean visualOnly;
	private float damage = 5.0F;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public void setVisualOnly(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	public float getDamage() {
		return damage;
	}

	/** On its first tick it thunders and, unless visual only, strikes every entity within 3 blocks. */
	@Override
	public void tick() {
		super.tick();
		if (life == 2 && level() instanceof ServerLevel level) {
			// Prints the sound rather than playing it, and lights no fire, unlike the game.
			System.out.printf("[sound] minecraft:entity.lightning_bolt.thunder at %.1f %.1f %.1f%n", getX(), getY(), getZ());
			if (!visualOnly)
				for (Entity entity : level.getEntitiesOfClass(Entity.class, getBoundingBox().inflate(3.0, 3.0, 3.0).move(0, 3.0, 0), e -> e != this && e.isAlive()))
					entity.thunderHit(level, this);
		}
		if (--life < 0)
			discard();
	}
}
