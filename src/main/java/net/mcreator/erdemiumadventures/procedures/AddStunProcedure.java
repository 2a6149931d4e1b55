/*
 * Records a stun in an entity's persistent data: its length in ticks, a numeric type, and the
 * position where it began.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class AddStunProcedure {
	public static void execute(Entity entity, double time, double type) {
		if (entity == null)
			return;
		// time is in seconds at 20 ticks each, rounded, so 1.5 gives 30.
		entity.getPersistentData().putDouble("StunTicks", Math.round(20 * time));
		entity.getPersistentData().putDouble("StunType", type);
		entity.getPersistentData().putDouble("StunX", (entity.getX()));
		entity.getPersistentData().putDouble("StunY", (entity.getY()));
		entity.getPersistentData().putDouble("StunZ", (entity.getZ()));
	}
}
