package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.world.entity.Entity;

public class GetDirectionBetweenTwoPointsProcedure {
	/**
	 * Returns the target's angle relative to where the entity looks, in degrees from 0 up to 360.
	 */
	public static double execute(Entity entity, double x1, double x2, double z1, double z2) {
		if (entity == null)
			return 0;
		// This procedure computes the angle to a target location, relative to your view.
		double yaw = 0;
		yaw = entity.getYRot();
		// Delta = how much to move in each direction to get from position 1 to position 2
		double dx = x2 - x1;
		double dz = z2 - z1;
	
		// Calc the angle to point to the target. This ranges from -180 to +180.
		double angleToTarget = Math.toDegrees(Math.atan2(dz, dx));
		
		// Normalize to 0 to 360
		angleToTarget = (angleToTarget + 360) % 360;
		
		// Offset the yaw by 90 degrees
		double adjustedYaw = (yaw - 90) % 360;
		
		// Normalize the yaw angle (because the user may rotate more than 360 degrees)
		if (adjustedYaw < 0)
			adjustedYaw += 360;
		
		// Angle of the target relative to the adjusted yaw
		double relativeDirection = (angleToTarget - adjustedYaw + 360) % 360;
		
		// relativeDirection will be between 0 and 360, never negative.
		return relativeDirection;
	}
}
