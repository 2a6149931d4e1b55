// Stand-in for Minecraft's net.minecraft.world.entity.Mob, not the real one: its goals are kept but not run (no AI or path finding here).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	protected int xpReward;
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected PathNavigation navigation;
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;
	private final java.util.Map<EquipmentSlot, Float> dropChances = new java.util.EnumMap<>(EquipmentSlot.class);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = createNavigation(level);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	protected void registerGoals() {
	}

	protected PathNavigation createNavigation(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
	}

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnData) {
		// Returns the data untouched; the game also gives a random follow-range bonus and may make
		// the mob left-handed here.
		return spawnData;
	}

	/** A melee hit with the mob's attack damage. */
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// The game also adds the weapon's enchantment damage and knockback to this hit.
		return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return true;
	}

	public void setDropChance(EquipmentSlot slot, float chance) {
		// The chance is only stored: nothing drops equipment on death here, while the game rolls
		// it when the mob dies.
		dropChances.put(slot, chance);
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean isNoAi() {
		return noAi;
	}

	@Override
	protected int getBaseExperienceReward(ServerLevel level) {
		return xpReward;
	}

	/** Replaces this mob by a new one of the given type where it stands, as the game does for zombie villagers and the like. */
	public <T extends Mob> T convertTo(EntityType<T> type, ConversionParams params, ConversionParams.AfterConversion<T> afterConversion) {
		if (isRemoved())
			return null;
		T mob = type.create(level(), EntitySpawnReason.CONVERSION);
		if (mob == null)
			return null;
		mob.moveTo(getX(), getY(), getZ(), getYRot(), getXRot());
		mob.setCustomName(getCustomName());
		mob.setNoAi(isNoAi());
		if (isPersistenceRequired())
			mob.setPersistenceRequired();
		if (params.keepEquipment())
			for (EquipmentSlot slot : EquipmentSlot.values())
				mob.setItemSlot(slot, getItemBySlot(slot).copy());
		afterConversion.finalizeConversion(mob);
		level().addFreshEntity(mob);
		discard();
		return mob;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putBoolean("PersistenceRequired", persistenceRequired);
		tag.putBoolean("NoAI", noAi);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		persistenceRequired = tag.getBoolean("PersistenceRequired");
		noAi = tag.getBoolean("NoAI");
	}
}
