// Stand-in for Minecraft's net.minecraft.advancements.critereon.KilledTrigger, not the real one: no advancement of the stand-in listens to kills, so triggering checks nothing.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class KilledTrigger {
	public void trigger(ServerPlayer player, Entity entity, DamageSource source) {
	}
}
