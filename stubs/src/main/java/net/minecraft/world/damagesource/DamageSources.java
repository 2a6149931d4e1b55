// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources, not the real one.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(Registry<DamageType> damageTypes) {
		this.damageTypes = damageTypes;
	}

	/**
	 * Builds a new source on every call, whereas the game creates the entity-free sources such as
	 * on_fire once and reuses them.
	 */
	private DamageSource source(String name, Entity direct, Entity causing) {
		return new DamageSource(damageTypes.get(ResourceLocation.withDefaultNamespace(name)).orElseThrow(), direct, causing);
	}

	public DamageSource genericKill() {
		return source("generic_kill", null, null);
	}

	public DamageSource explosion(Entity direct, Entity causing) {
		return source(causing != null ? "player_explosion" : "explosion", direct, causing);
	}

	public DamageSource onFire() {
		return source("on_fire", null, null);
	}

	public DamageSource lightningBolt() {
		return source("lightning_bolt", null, null);
	}

	public DamageSource mobAttack(net.minecraft.world.entity.LivingEntity mob) {
		return source("mob_attack", mob, mob);
	}

	public DamageSource playerAttack(net.minecraft.world.entity.player.Player player) {
		return source("player_attack", player, player);
	}

	public DamageSource arrow(net.minecraft.world.entity.projectile.AbstractArrow arrow, Entity owner) {
		return source("arrow", arrow, owner);
	}
}
