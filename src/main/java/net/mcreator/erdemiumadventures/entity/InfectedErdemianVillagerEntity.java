/*
 * Defines an infected villager monster that fights in melee, targeting players and Erdemian
 * villagers, and carries a curing flag shared with clients. The flag is declared in the synched
 * data, written to and read back from the save tag, and stays in step across reloads. Each tick,
 * baseTick passes the entity and its position to a tick procedure.
 */
package net.mcreator.erdemiumadventures.entity;

import net.mcreator.erdemiumadventures.procedures.InfectedErdemianVillagerTickProcedure;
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

public class InfectedErdemianVillagerEntity extends Monster {
	// Set by InfectedErdemianVillagerRightClickProcedure when a cure starts; the tick procedure
	// then counts the CureTicks persistent data down.
	public static final EntityDataAccessor<Boolean> DATA_Curing = SynchedEntityData.defineId(InfectedErdemianVillagerEntity.class, EntityDataSerializers.BOOLEAN);

	public InfectedErdemianVillagerEntity(EntityType<InfectedErdemianVillagerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// It starts as false, so a newly spawned infected villager is not curing. Every accessor
		// must be defined here before any get or set on it.
		builder.define(DATA_Curing, false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Players come first as targets, then Erdemian villagers, which it can infect when it
		// kills them.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		// The target selector and the goal selector keep separate priority lists. This 2 therefore
		// does not compete with the melee goal's 2 below.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, ErdemianVillagerEntity.class, false, false));
		// The chase speed is 1.2 times base; the 0.23 speed becomes about 0.28 while attacking.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// Stored under DataCuring, so the flag survives a save and reload.
		compound.putBoolean("DataCuring", this.entityData.get(DATA_Curing));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// A missing key leaves the default false, so a tag without it loads as not curing.
		if (compound.contains("DataCuring"))
			this.entityData.set(DATA_Curing, compound.getBoolean("DataCuring"));
	}

	@Override
	public void baseTick() {
		// The standard tick updates run first, then the procedure. baseTick runs on both the
		// client and the server, so the procedure also receives client levels.
		super.baseTick();
		// Daylight burning and the cure countdown both live in the tick procedure.
		InfectedErdemianVillagerTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	// No natural spawning is registered; infected villagers come from villagers killed by one.
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.23);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 2);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		// A follow range of 35 sets how far away a target can be noticed.
		builder = builder.add(Attributes.FOLLOW_RANGE, 35);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
