/*
 * Defines a hostile melee mob whose look is driven by a block id string shared with clients. The
 * id starts as the default block, can be changed through convertIntoBlock, and is written to and
 * restored from the save tag, so clients and reloads show the same block. Its goals target the
 * nearest player, attack in melee and otherwise wander.
 */
package net.mcreator.erdemiumadventures.entity;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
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
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/**
 * A block come alive; it looks like the block whose id it stores (see WalkingBlockRenderer).
 */
public class WalkingBlockEntity extends Monster {
	// Block id string such as "erdemium_adventures:underslate"; an id with no block shows DEFAULT_BLOCK.
	public static final EntityDataAccessor<String> DATA_StoredBlock = SynchedEntityData.defineId(WalkingBlockEntity.class, EntityDataSerializers.STRING);
	// Read when this class first initialises, which is after the block registry is filled.
	public static final Block DEFAULT_BLOCK = ErdemiumAdventuresModBlocks.UNDERSLATE.get();

	public WalkingBlockEntity(EntityType<WalkingBlockEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// This runs while the entity is being constructed, so DEFAULT_BLOCK must already resolve.
		// A new entity shows that block until convertIntoBlock or a loaded tag changes the id.
		builder.define(DATA_StoredBlock, BuiltInRegistries.BLOCK.getKey(DEFAULT_BLOCK).toString());
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 target goal. Both false flags let it choose a player without sight or a path,
		// within follow range 16.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		// The chase speed is 1.2 times the 0.25 base, giving 0.3.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
	}

	/**
	 * Makes this entity take the look of the given block by storing its registry id.
	 */
	public void convertIntoBlock(Block block) {
		// Setting the value syncs the new id to clients, so the look changes without respawning.
		// Storing the id that is already held changes nothing.
		this.entityData.set(DATA_StoredBlock, BuiltInRegistries.BLOCK.getKey(block).toString());
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// Saved as the plain id string, so the chosen block survives a reload.
		compound.putString("DataStoredBlock", this.entityData.get(DATA_StoredBlock));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// The string is taken as it is, with no check here that it names a block. A missing key
		// keeps the default id.
		if (compound.contains("DataStoredBlock"))
			this.entityData.set(DATA_StoredBlock, compound.getString("DataStoredBlock"));
	}

	// No natural spawning is registered; SummonWalkingBlockProcedure makes walking blocks.
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		// It has 20 health, 4 armor and 4 damage per hit, with a step height of 0.6 that climbs
		// slabs but not full blocks.
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
