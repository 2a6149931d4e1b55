// Stand-in for Minecraft's net.minecraft.world.entity.TamableAnimal, not the real one.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private UUID ownerUUID;
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void tame(Player player) {
		// Only records the owner; the game also sets the tame flag and, for a server player,
		// triggers the taming advancement.
		this.ownerUUID = player.getUUID();
	}

	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	/** The owner, when it is a player in this level. */
	public LivingEntity getOwner() {
		for (Player player : level().players())
			if (player.getUUID().equals(ownerUUID))
				return player;
		return null;
	}

	public void setOrderedToSit(boolean orderedToSit) {
		this.orderedToSit = orderedToSit;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		if (ownerUUID != null)
			tag.putString("Owner", ownerUUID.toString());
		tag.putBoolean("Sitting", orderedToSit);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("Owner"))
			ownerUUID = UUID.fromString(tag.getString("Owner"));
		orderedToSit = tag.getBoolean("Sitting");
	}
}
