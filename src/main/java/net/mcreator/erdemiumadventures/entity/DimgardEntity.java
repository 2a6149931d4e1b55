/*
 * Defines a hostile melee mob with one extra synced boolean flag. The flag gets a false default in
 * defineSynchedData, is written to NBT on save and restored on load, and its value moves to
 * clients through entity data. The goals target the nearest player, chase and strike that player,
 * and otherwise wander.
 */
package net.mcreator.erdemiumadventures.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class DimgardEntity extends Monster {
	// Synced so the client renderer can pick its layer through DimgardIsInvisibleProcedure.
	public static final EntityDataAccessor<Boolean> DATA_Invisible = SynchedEntityData.defineId(DimgardEntity.class, EntityDataSerializers.BOOLEAN);

	public DimgardEntity(EntityType<DimgardEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Every synced key must be defined here before any get or set, or those calls fail. false
		// is the value for newly created entities.
		builder.define(DATA_Invisible, false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		// Chase speed is 0.28 × 1.2 = 0.336, and it stops when the target is out of sight.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// The key DataInvisible must match the one read back in readAdditionalSaveData.
		compound.putBoolean("DataInvisible", this.entityData.get(DATA_Invisible));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// The flag is overwritten only when the key exists, so a save without the key keeps the
		// value already held, which is false for a fresh entity.
		if (compound.contains("DataInvisible"))
			this.entityData.set(DATA_Invisible, compound.getBoolean("DataInvisible"));
	}

	// No natural spawning is registered.
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.28);
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		builder = builder.add(Attributes.ARMOR, 2);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 6);
		// 24 is above the default 16, so the target goal finds players up to 24 blocks away.
		builder = builder.add(Attributes.FOLLOW_RANGE, 24);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
