/*
 * Defines a hostile mob with no attack or targeting goals that only wanders, looks around and
 * floats. Its behaviour toward players comes from a procedure that runs every tick.
 */
package net.mcreator.erdemiumadventures.entity;

import net.mcreator.erdemiumadventures.procedures.DarkWizardTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/**
 * What an Erdemian villager becomes when struck by lightning. It does not melee; its tick
 * procedure slows the nearest survival player instead.
 */
public class DarkWizardEntity extends Monster {
	public DarkWizardEntity(EntityType<DarkWizardEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		// FloatGoal uses only the jump flag, so it works beside the stroll and look goals.
		this.goalSelector.addGoal(3, new FloatGoal(this));
	}

	@Override
	public void baseTick() {
		// super runs first, so vanilla per-tick updates such as fire and air supply happen before
		// the procedure each tick.
		super.baseTick();
		// baseTick runs every tick on both the client and the server copy of the entity, so the
		// procedure is called on both sides with the matching level.
		DarkWizardTickProcedure.execute(this.level(), this);
	}

	// No natural spawning is registered.
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 26);
		builder = builder.add(Attributes.ARMOR, 0);
		// No attack goal is registered, so these 3 damage points are not used by its own goals.
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
