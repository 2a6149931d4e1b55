// Stand-in for Minecraft's net.minecraft.world.entity.ExperienceOrb, not the real one: it lies still until a player comes near enough to take its points.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
	private int value;
	private int age;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.EXPERIENCE_ORB, level);
		setPos(x, y, z);
		this.value = value;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public int getValue() {
		return value;
	}

	/** Drops the amount as orbs of the game's sizes. */
	public static void award(ServerLevel level, Vec3 pos, int amount) {
		while (amount > 0) {
			int value = getExperienceValue(amount);
			amount -= value;
			level.addFreshEntity(new ExperienceOrb(level, pos.x, pos.y, pos.z, value));
		}
	}

	public static int getExperienceValue(int expValue) {
		for (int size : new int[] {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3})
			if (expValue >= size)
				return size;
		return 1;
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide())
			for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(1.0), p -> !p.isSpectator())) {
				// The game waits out the player's pickup delay and spends points on mending
				// repairs first; here the whole value goes straight to the player at once.
				player.giveExperiencePoints(value);
				discard();
				return;
			}
		if (++age >= 6000)
			discard();
	}
}
