package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class IsStunnedProcedure {
	/**
	 * An entity is stunned while ticks remain of the stun that AddStunProcedure stored.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing key reads as 0, so an entity that was never stunned gives false.
		return entity.getPersistentData().getDouble("StunTicks") > 0;
	}
}
