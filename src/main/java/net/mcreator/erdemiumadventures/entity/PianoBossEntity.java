/*
 * Defines a boss monster that chases players in melee and hands off to a procedure once it has
 * died. It spawns naturally only where a condition procedure allows. The spawn rule is registered
 * through init with the placement event, and createAttributes gives it larger stats, including a
 * full-block step.
 */
package net.mcreator.erdemiumadventures.entity;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.mcreator.erdemiumadventures.procedures.PianoBossDiedProcedure;
import net.mcreator.erdemiumadventures.procedures.PianoBossSpawnConditionProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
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
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class PianoBossEntity extends Monster {
	public PianoBossEntity(EntityType<PianoBossEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 target goal. Both false flags let it choose a player with no line of sight or
		// reachable path, within follow range 32.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
	}

	@Override
	public void die(DamageSource source) {
		// The normal death handling runs first. The procedure then gets the boss's position at
		// death.
		super.die(source);
		// Drops the token blobs around the boss.
		PianoBossDiedProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// REPLACE discards any placement check already set for this type. ON_GROUND with the
		// no-leaves heightmap puts candidate spots on the top solid surface, skipping leaves.
		event.register(ErdemiumAdventuresModEntities.PIANO_BOSS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.getX();
			int y = pos.getY();
			int z = pos.getZ();
			// The procedure's boolean is the whole answer. No light check is added alongside it,
			// so a true return allows a spawn at any light level.
			return PianoBossSpawnConditionProcedure.execute(world, x, y, z);
		}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.2);
		builder = builder.add(Attributes.MAX_HEALTH, 150);
		builder = builder.add(Attributes.ARMOR, 6);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 10);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		// A step height of 1 lets the boss walk straight up full blocks, where 0.6 would stop at
		// slabs.
		builder = builder.add(Attributes.STEP_HEIGHT, 1);
		return builder;
	}
}
