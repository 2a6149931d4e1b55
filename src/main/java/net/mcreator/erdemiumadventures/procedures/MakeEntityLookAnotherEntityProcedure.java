/*
 * Turns entity so its eyes face sourceentity's eye point, which is sourceentity's feet Y plus its
 * eye height. If either entity is null, nothing happens.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class MakeEntityLookAnotherEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + sourceentity.getEyeHeight()), (sourceentity.getZ())));
	}
}
