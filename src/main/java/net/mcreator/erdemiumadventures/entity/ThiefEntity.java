/*
 * Defines a raider thief with two flags shared with clients: whether it can still steal and
 * whether it is a jockey. Both flags are kept in the save tag. When it first spawns, finalizeSpawn
 * hands it to a spawn procedure, and its natural spawns are limited by a condition procedure
 * registered in init. This class adds movement and melee goals, while target goals come from the
 * superclass.
 */
package net.mcreator.erdemiumadventures.entity;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.mcreator.erdemiumadventures.procedures.ThiefSpawnConditionProcedure;
import net.mcreator.erdemiumadventures.procedures.ThiefSpawnsProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class ThiefEntity extends ErdemiaRaider {
	// Read by the renderer's mask layers: blue while it can still steal, red otherwise.
	public static final EntityDataAccessor<Boolean> DATA_CanSteal = SynchedEntityData.defineId(ThiefEntity.class, EntityDataSerializers.BOOLEAN);
	// Set by ThiefSpawnsProcedure once the thief has been mounted and geared.
	public static final EntityDataAccessor<Boolean> DATA_IsJockey = SynchedEntityData.defineId(ThiefEntity.class, EntityDataSerializers.BOOLEAN);

	public ThiefEntity(EntityType<ThiefEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// It starts as true, so a new thief can steal until something sets the flag to false.
		builder.define(DATA_CanSteal, true);
		// It starts as false and only becomes true when the spawn procedure sets it.
		builder.define(DATA_IsJockey, false);
	}

	@Override
	protected void registerGoals() {
		// No target goal is added below, so what it attacks is chosen by the goals the superclass
		// registers here.
		super.registerGoals();
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// The standard spawn setup runs first and produces the group data that is returned.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// This runs on a fresh spawn, not when the thief is loaded from a save. The jockey flag is
		// therefore saved and read back rather than set again.
		ThiefSpawnsProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		// The procedure is not given the group data, so it is returned exactly as super produced
		// it.
		return retval;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// Both flags are written on every save, so a thief that can no longer steal stays that way
		// after a reload.
		compound.putBoolean("DataCanSteal", this.entityData.get(DATA_CanSteal));
		compound.putBoolean("DataIsJockey", this.entityData.get(DATA_IsJockey));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Each key is checked on its own. A missing key keeps its default: true for steal and
		// false for jockey.
		if (compound.contains("DataCanSteal"))
			this.entityData.set(DATA_CanSteal, compound.getBoolean("DataCanSteal"));
		if (compound.contains("DataIsJockey"))
			this.entityData.set(DATA_IsJockey, compound.getBoolean("DataIsJockey"));
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// The procedure alone decides; it replaces the default monster light check.
		event.register(ErdemiumAdventuresModEntities.THIEF.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			// The candidate spot's block coordinates are passed through; for example, pos (5, 70,
			// 12) reaches the procedure as 5, 70, 12.
			return ThiefSpawnConditionProcedure.execute(world, x, y, z);
		}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// A speed of 0.32 becomes about 0.38 while chasing, under the 1.2 melee factor.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.32);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		// A follow range of 32 sets how far away a target can be noticed.
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
