/*
 * Defines a persistent villager mob whose profession id is kept in a synced string, written to
 * save data under "DataProfession", and checked against the known professions when loaded. A blank
 * value is read as the default profession. Every AI goal except floating is gated by
 * ErdemianVillagerCanMoveProcedure, so that one check can freeze or free its behaviour. Spawn,
 * tick and death each hand off to procedures after the vanilla logic. A death can end a
 * surrounding ErdemiaRaid as a loss, and a lightning strike outside peaceful difficulty turns the
 * villager into a dark wizard.
 */
package net.mcreator.erdemiumadventures.entity;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerCanMoveProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerDiesProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerSpawnProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemianVillagerTickProcedure;
import net.mcreator.erdemiumadventures.world.raid.ErdemiaRaid;
import net.mcreator.erdemiumadventures.world.raid.Results;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class ErdemianVillagerEntity extends PathfinderMob {

	/**
	 * Synced profession id, shared with clients. An empty or blank value means no profession is
	 * set, and getProfessionId maps it to the default profession.
	 */
	public static final EntityDataAccessor<String> DATA_Profession = SynchedEntityData.defineId(ErdemianVillagerEntity.class, EntityDataSerializers.STRING);

	public ErdemianVillagerEntity(EntityType<ErdemianVillagerEntity> type, Level world) {
		super(type, world);
		// Killing it gives no experience. Persistence, together with removeWhenFarAway returning
		// false, keeps it from despawning when players leave.
		xpReward = 0;
		this.setNoAi(false);
		this.setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Starts empty, so until the spawn procedure or a loaded save sets a value,
		// getProfessionId reports the default profession.
		builder.define(DATA_Profession, "");
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Lets the path finder route through doors. OpenDoorGoal below then opens them, and its
		// true argument closes them again after passing.
		this.getNavigation().getNodeEvaluator().setCanOpenDoors(true);
		// Priority 1, the highest of these goals: flee ErdemishenEntity within 16 blocks, at walk
		// speed modifier 1.4 and sprint modifier 1.7. Every gated goal repeats this pattern: the
		// vanilla condition runs first and short-circuits, so the procedure is consulted only when
		// the goal could otherwise run.
		this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, ErdemishenEntity.class, 16, 1.4, 1.7) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				// If the procedure returns false the goal will not start. The same check in
				// canContinueToUse stops a running goal at its next check.
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		// Raiders and infected villagers share priority 2. Raiders are avoided from 12 blocks away
		// with faster speeds (1.2 and 1.5); infected villagers from only 6 blocks (1 and 1.2).
		this.goalSelector.addGoal(2, new AvoidEntityGoal<>(this, ErdemiaRaider.class, 12, 1.2, 1.5) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		this.goalSelector.addGoal(2, new AvoidEntityGoal<>(this, InfectedErdemianVillagerEntity.class, 6, 1, 1.2) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		// Thieves are avoided at the same 6-block range and speeds as infected villagers, but at
		// priority 3, below them.
		this.goalSelector.addGoal(3, new AvoidEntityGoal<>(this, ThiefEntity.class, 6, 1, 1.2) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		// Panic at speed 1.2 sits below every avoidance goal, so fleeing a known threat takes
		// precedence over running from damage.
		this.goalSelector.addGoal(4, new PanicGoal(this, 1.2) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		// Wandering at normal speed (1) runs only when none of the higher-priority flee goals is
		// active.
		this.goalSelector.addGoal(5, new RandomStrollGoal(this, 1) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		this.goalSelector.addGoal(6, new OpenDoorGoal(this, true) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		// Returns toward a village at a slow 0.6 speed modifier. The false argument is passed to
		// the vanilla constructor as is.
		this.goalSelector.addGoal(7, new MoveBackToVillageGoal(this, 0.6, false) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		// Idle looking is the lowest gated goal, so it stops too whenever the procedure disallows
		// movement.
		this.goalSelector.addGoal(8, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}

			@Override
			public boolean canContinueToUse() {
				double x = ErdemianVillagerEntity.this.getX();
				double y = ErdemianVillagerEntity.this.getY();
				double z = ErdemianVillagerEntity.this.getZ();
				Entity entity = ErdemianVillagerEntity.this;
				Level world = ErdemianVillagerEntity.this.level();
				return super.canContinueToUse() && ErdemianVillagerCanMoveProcedure.execute(world, x, y, z, entity);
			}
		});
		// The only ungated goal, so the villager still keeps afloat in water even while the
		// procedure forbids every other behaviour.
		this.goalSelector.addGoal(9, new FloatGoal(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Reads the synced value and swaps in the default profession's id when it is blank. A fresh
	 * villager with "" therefore returns ErdemianVillagerProfessions.def().getId() rather than an
	 * empty string.
	 */
	public String getProfessionId() {
		String profession = this.entityData.get(DATA_Profession);
		if (profession.isBlank())
			profession = ErdemianVillagerProfessions.def().getId();
		return profession;
	}

	public boolean hasProfession(ErdemianVillagerProfessions profession) {
		// Compares ids through getProfessionId, so a villager with no stored profession counts as
		// having the default one.
		return this.getProfessionId().equals(profession.getId());
	}

	public SoundEvent getAmbientSound() {
		// Each sound is looked up in the registry by its id on every call, not cached.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.ambient"));
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.death"));
	}

	@Override
	public void die(DamageSource source) {
		// Vanilla death handling runs first. The killer passed to the procedure is
		// source.getEntity(), which is null for damage with no causing entity.
		super.die(source);
		ErdemianVillagerDiesProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, source.getEntity());

		// Check for all villagers dying
		if (this.level() instanceof ServerLevel level) {
			// Raid bookkeeping happens only on the server. getRaidAt finds the raid, if any, that
			// covers this villager's position.
			ErdemiaRaid.Raid raid = ErdemiaRaid.getRaidAt(this);
			if (raid != null) {
				int erdemianVillagers = raid.countErdemianVillagers();

				// When the raid counts no Erdemian villagers left, it ends as a LOSS.
				if (erdemianVillagers == 0) {
					raid.endRaidWithResult(Results.LOSS);
				}
			}
		}
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		// Vanilla finalisation runs before the spawn procedure, so the procedure sees a fully
		// initialised entity. The vanilla group data is returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		ErdemianVillagerSpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// The raw synced value is stored, which may be the empty string if no profession was ever
		// set.
		compound.putString("DataProfession", this.entityData.get(DATA_Profession));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Without the key, the empty default from defineSynchedData stays in place. With it, any
		// id rejected by isValidProfession is replaced by the default profession's id before it is
		// synced.
		if (compound.contains("DataProfession")) {
			String profession = compound.getString("DataProfession");
			if (!ErdemianVillagerProfessions.isValidProfession(profession))
				profession = ErdemianVillagerProfessions.def().getId();
			this.entityData.set(DATA_Profession, profession);
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The tick procedure runs after each vanilla base tick, with whichever level this entity
		// is in, client or server.
		ErdemianVillagerTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void thunderHit(ServerLevel level, LightningBolt lightningBolt) {
		// On peaceful difficulty no conversion is tried, and the strike falls through to the
		// vanilla handling below.
		if (level.getDifficulty() != Difficulty.PEACEFUL) {
			// The NeoForge conversion check is asked with EntityType.WITCH as the target type, and
			// listeners can veto the conversion. The timer callback does nothing.
			if (EventHooks.canLivingConvert(this, EntityType.WITCH, timer -> {
			})) {
				// ConversionParams.single keeps neither equipment nor the loot-pickup setting. The
				// callback finalises the new wizard with the CONVERSION reason, fires the
				// post-conversion event and makes the wizard persistent.
				DarkWizardEntity wizard = convertTo(ErdemiumAdventuresModEntities.DARK_WIZARD.get(), ConversionParams.single(this, false, false), converted -> {
					converted.finalizeSpawn(level, level.getCurrentDifficultyAt(converted.blockPosition()), EntitySpawnReason.CONVERSION, null);
					EventHooks.onLivingConvert(this, converted);
					converted.setPersistenceRequired();
				});
				// A null result means no wizard was created, so vanilla lightning damage still
				// applies. Otherwise the return skips it, because this entity has been replaced.
				if (wizard == null)
					super.thunderHit(level, lightningBolt);
				return;
			}
		}
		super.thunderHit(level, lightningBolt);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the shared mob defaults and overrides: 20 health, no armour, speed 0.23, and
		// a 16-block follow range that bounds how far the navigation searches. A step height of
		// 0.6 lets it walk up half-block steps.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.23);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
