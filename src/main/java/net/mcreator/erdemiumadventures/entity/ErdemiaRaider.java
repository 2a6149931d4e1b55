/*
 * Defines a hostile mob that hunts players and Erdemian villagers and keeps its raid and patrol
 * state in synced entity data. Raid spawning calls setRaiderForRaid to record a raid id, wave and
 * origin block. While the raid flag is set, tick walks the mob back toward that origin whenever it
 * has no target and has drifted more than 8 blocks, and removeWhenFarAway keeps it from despawning
 * by distance. setPatroller records a patrol flag, a leader flag and a destination that other code
 * reads through the getters. All eleven values are saved to NBT and loaded back under the string
 * keys declared below.
 */
package net.mcreator.erdemiumadventures.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ErdemiaRaider extends Monster {
    /**
     * Each accessor is registered once for this class; its value is sent to clients and must be
     * given a default in defineSynchedData before any get or set.
     */
    public static final EntityDataAccessor<Boolean> DATA_InRaid = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.BOOLEAN);
    public static final EntityDataAccessor<Integer> DATA_SpawnRaid = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.INT);
    public static final EntityDataAccessor<Integer> DATA_SpawnWave = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.INT);
    public static final EntityDataAccessor<Integer> DATA_OriginX = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.INT);
    public static final EntityDataAccessor<Integer> DATA_OriginY = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.INT);
    public static final EntityDataAccessor<Integer> DATA_OriginZ = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.INT);
    public static final EntityDataAccessor<Boolean> DATA_Patrolling = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.BOOLEAN);
    public static final EntityDataAccessor<Boolean> DATA_PatrolLeader = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.BOOLEAN);
    public static final EntityDataAccessor<Integer> DATA_PatrolX = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.INT);
    public static final EntityDataAccessor<Integer> DATA_PatrolY = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.INT);
    public static final EntityDataAccessor<Integer> DATA_PatrolZ = SynchedEntityData.defineId(ErdemiaRaider.class, EntityDataSerializers.INT);
    /**
     * NBT key names shared by save and load; renaming one makes already saved entities load with
     * the default for that value.
     */
    public static final String IN_RAID_TAG = "InRaid";
    public static final String SPAWN_RAID_TAG = "SpawnRaid";
    public static final String SPAWN_WAVE_TAG = "SpawnWave";
    public static final String ORIGIN_X_TAG = "OriginX";
    public static final String ORIGIN_Y_TAG = "OriginY";
    public static final String ORIGIN_Z_TAG = "OriginZ";
    public static final String PATROLLING_TAG = "Patrolling";
    public static final String PATROL_LEADER_TAG = "PatrolLeader";
    public static final String PATROL_X_TAG = "PatrolX";
    public static final String PATROL_Y_TAG = "PatrolY";
    public static final String PATROL_Z_TAG = "PatrolZ";

    protected ErdemiaRaider(final EntityType<? extends ErdemiaRaider> type, final Level level) {
        super(type, level);
        // Base experience dropped on death starts at 10.
        xpReward = 10;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        // Lower priority numbers are tried first, so a player in range is chosen before a
        // villager; both goals pass false for needing line of sight and needing a reachable path.
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, ErdemianVillagerEntity.class, false, false));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_InRaid, false);
        // A raid id and wave of -1 mark a mob that belongs to no raid; the coordinates default to
        // 0, which the save logic treats as unset.
        builder.define(DATA_SpawnRaid, -1);
        builder.define(DATA_SpawnWave, -1);
        builder.define(DATA_OriginX, 0);
        builder.define(DATA_OriginY, 0);
        builder.define(DATA_OriginZ, 0);
        builder.define(DATA_Patrolling, false);
        builder.define(DATA_PatrolLeader, false);
        builder.define(DATA_PatrolX, 0);
        builder.define(DATA_PatrolY, 0);
        builder.define(DATA_PatrolZ, 0);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);

        compound.putBoolean(IN_RAID_TAG, entityData.get(DATA_InRaid));
        compound.putInt(SPAWN_RAID_TAG, entityData.get(DATA_SpawnRaid));
        compound.putInt(SPAWN_WAVE_TAG, entityData.get(DATA_SpawnWave));

        // Only save origin if it's set
        if (entityData.get(DATA_OriginX) != 0 || entityData.get(DATA_OriginY) != 0 || entityData.get(DATA_OriginZ) != 0) {
            // An origin of exactly (0,0,0) is not written; because load leaves the 0 defaults in
            // place when keys are missing, it still reads back as (0,0,0).
            compound.putInt(ORIGIN_X_TAG, entityData.get(DATA_OriginX));
            compound.putInt(ORIGIN_Y_TAG, entityData.get(DATA_OriginY));
            compound.putInt(ORIGIN_Z_TAG, entityData.get(DATA_OriginZ));
        }

        compound.putBoolean(PATROLLING_TAG, entityData.get(DATA_Patrolling));
        compound.putBoolean(PATROL_LEADER_TAG, entityData.get(DATA_PatrolLeader));

        // Only save patrol position if it's set
        if (entityData.get(DATA_PatrolX) != 0 || entityData.get(DATA_PatrolY) != 0 || entityData.get(DATA_PatrolZ) != 0) {
            // Same rule as the origin: an all-zero patrol destination is skipped on save and comes
            // back as the 0 defaults.
            compound.putInt(PATROL_X_TAG, entityData.get(DATA_PatrolX));
            compound.putInt(PATROL_Y_TAG, entityData.get(DATA_PatrolY));
            compound.putInt(PATROL_Z_TAG, entityData.get(DATA_PatrolZ));
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);

        // Each key is checked with contains first, so a missing key keeps the default from
        // defineSynchedData instead of being overwritten with a lookup result.
        if (compound.contains(IN_RAID_TAG)) {
            entityData.set(DATA_InRaid, compound.getBoolean(IN_RAID_TAG));
        }
        if (compound.contains(SPAWN_RAID_TAG)) {
            entityData.set(DATA_SpawnRaid, compound.getInt(SPAWN_RAID_TAG));
        }
        if (compound.contains(SPAWN_WAVE_TAG)) {
            entityData.set(DATA_SpawnWave, compound.getInt(SPAWN_WAVE_TAG));
        }

        if (compound.contains(ORIGIN_X_TAG)) {
            entityData.set(DATA_OriginX, compound.getInt(ORIGIN_X_TAG));
        }
        if (compound.contains(ORIGIN_Y_TAG)) {
            entityData.set(DATA_OriginY, compound.getInt(ORIGIN_Y_TAG));
        }
        if (compound.contains(ORIGIN_Z_TAG)) {
            entityData.set(DATA_OriginZ, compound.getInt(ORIGIN_Z_TAG));
        }

        if (compound.contains(PATROLLING_TAG)) {
            entityData.set(DATA_Patrolling, compound.getBoolean(PATROLLING_TAG));
        }
        if (compound.contains(PATROL_LEADER_TAG)) {
            entityData.set(DATA_PatrolLeader, compound.getBoolean(PATROL_LEADER_TAG));
        }

        if (compound.contains(PATROL_X_TAG)) {
            entityData.set(DATA_PatrolX, compound.getInt(PATROL_X_TAG));
        }
        if (compound.contains(PATROL_Y_TAG)) {
            entityData.set(DATA_PatrolY, compound.getInt(PATROL_Y_TAG));
        }
        if (compound.contains(PATROL_Z_TAG)) {
            entityData.set(DATA_PatrolZ, compound.getInt(PATROL_Z_TAG));
        }
    }

    @Override
    protected int getBaseExperienceReward(ServerLevel level) {
        if (isInRaid()) {
            xpReward *= 2;
        }

        return super.getBaseExperienceReward(level);
    }

    @Override
    public void tick() {
        super.tick();

        // Mobs outside a raid skip the return-to-origin logic entirely.
        if (!isInRaid()) {
            return;
        }

        // Return to battle location
        if (getTarget() == null && getDistanceToOriginSquared() > 64) {
            // The squared distance is compared with 64, which is 8 blocks; a mob 9 blocks away
            // gives 81 > 64 and gets a path at 1.25 times normal speed. The path is requested
            // again every tick until the mob is in range or has a target.
            BlockPos origin = getOrigin();
            getNavigation().moveTo(origin.getX(), origin.getY(), origin.getZ(), 1.25);
        }
    }

    /**
     * Returns the squared distance from the mob's exact position to the origin block's integer
     * corner, with no square root; a mob at (3.5, 64, 4) with origin (0, 64, 0) gives 12.25 + 0 +
     * 16 = 28.25.
     */
    public double getDistanceToOriginSquared() {
        BlockPos origin = getOrigin();

        double dx = getX() - origin.getX();
        double dy = getY() - origin.getY();
        double dz = getZ() - origin.getZ();
        return dx * dx + dy * dy + dz * dz;
    }

    public void setInRaid(boolean value) {
        entityData.set(DATA_InRaid, value);
    }

    public void setRaidId(int raid) {
        entityData.set(DATA_SpawnRaid, raid);
    }

    public void setWave(int wave) {
        entityData.set(DATA_SpawnWave, wave);
    }

    /**
     * The distance argument is ignored: a mob in a raid is never removed for being far away, and
     * any other mob always may be.
     */
    public boolean removeWhenFarAway(double distance) {
        return !isInRaid();
    }

    /**
     * Sets all four raid fields together; the origin then drives tick's return behaviour, and
     * until it is set the origin reads as (0,0,0).
     */
    public void setRaiderForRaid(int raid, int wave, BlockPos origin) {
        setInRaid(true);
        setRaidId(raid);
        setWave(wave);
        setOrigin(origin);
    }

    /**
     * Marks the mob as patrolling, records whether it leads the patrol, and stores its
     * destination.
     */
    public void setPatroller(BlockPos position, boolean leader) {
        setPatrolling(true);
        setPatrolLeader(leader);
        setPatrolDestination(position);
    }

    public boolean isInRaid() {
        return entityData.get(DATA_InRaid);
    }

    public void setPatrolling(boolean patrolling) {
        entityData.set(DATA_Patrolling, patrolling);
    }

    public void setPatrolLeader(boolean leader) {
        entityData.set(DATA_PatrolLeader, leader);
    }

    public boolean isPatrolling() {
        return entityData.get(DATA_Patrolling);
    }

    public boolean isPatrolLeader() {
        return entityData.get(DATA_PatrolLeader);
    }

    /**
     * The position is split across three synced ints because each coordinate has its own accessor.
     */
    public void setPatrolDestination(BlockPos position) {
        entityData.set(DATA_PatrolX, position.getX());
        entityData.set(DATA_PatrolY, position.getY());
        entityData.set(DATA_PatrolZ, position.getZ());
    }

    /**
     * Builds a new BlockPos from the synced ints on each call; before setPatrolDestination has run
     * it returns (0,0,0).
     */
    public BlockPos getPatrolDestination() {
        return new BlockPos(
                entityData.get(DATA_PatrolX),
                entityData.get(DATA_PatrolY),
                entityData.get(DATA_PatrolZ)
        );
    }

    public void setOrigin(BlockPos position) {
        entityData.set(DATA_OriginX, position.getX());
        entityData.set(DATA_OriginY, position.getY());
        entityData.set(DATA_OriginZ, position.getZ());
    }

    /**
     * Rebuilt from the three synced ints on every call, so tick creates a fresh BlockPos each tick
     * while the mob is in a raid.
     */
    public BlockPos getOrigin() {
        return new BlockPos(
                entityData.get(DATA_OriginX),
                entityData.get(DATA_OriginY),
                entityData.get(DATA_OriginZ)
        );
    }
}
