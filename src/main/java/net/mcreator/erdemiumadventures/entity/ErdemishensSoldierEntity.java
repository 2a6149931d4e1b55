/*
 * Sets up a raider soldier mob: the goals that make it chase and hit a target or otherwise wander,
 * and its base stats. No target goal is added in this class, so it moves and fights only once a
 * target has been chosen.
 */
package net.mcreator.erdemiumadventures.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/**
 * Raid wave and siege soldier; targeting of players and villagers comes from ErdemiaRaider.
 */
public class ErdemishensSoldierEntity extends ErdemiaRaider {
	public ErdemishensSoldierEntity(EntityType<ErdemishensSoldierEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		// Keeps the superclass goals. None of the goals added below pick a target.
		super.registerGoals();
		// Priority 2 outranks strolling and looking around. The chase speed is 1.2 times the base
		// speed, so 0.3 becomes 0.36. The false flag turns off following a target that is out of
		// sight.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
	}

	// No natural spawning is registered; raids, patrols and sieges spawn soldiers.
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each add overrides the mob default for that attribute. A step height of 0.6 lets it walk
		// up slabs but not full blocks without jumping.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 24);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 5);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
