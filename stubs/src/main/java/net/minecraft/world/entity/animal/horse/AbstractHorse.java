// Stand-in for Minecraft's net.minecraft.world.entity.animal.horse.AbstractHorse, not the real one.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal {
	private boolean tamed;
	private UUID ownerUUID;
	private ItemStack saddle = ItemStack.EMPTY;

	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
		super(type, level);
	}

	/**
	 * Jump strength is not added here, unlike Minecraft's base horse attributes.
	 */
	public static AttributeSupplier.Builder createBaseHorseAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 53.0).add(Attributes.MOVEMENT_SPEED, 0.225).add(Attributes.STEP_HEIGHT, 1.0);
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	/**
	 * The sound source is ignored and no saddle sound plays here, unlike Minecraft.
	 */
	public void equipSaddle(ItemStack saddle, SoundSource source) {
		this.saddle = saddle;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putBoolean("Tame", tamed);
		if (ownerUUID != null)
			tag.putString("Owner", ownerUUID.toString());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		tamed = tag.getBoolean("Tame");
		if (tag.contains("Owner"))
			ownerUUID = UUID.fromString(tag.getString("Owner"));
	}
}
