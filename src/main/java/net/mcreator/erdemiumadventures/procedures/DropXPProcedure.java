/*
 * Awards experience orbs at the centre of the block containing a point. A fractional amount is
 * rounded up with probability equal to its fraction, so 2.3 gives 3 about 30% of the time and 2
 * otherwise, while a whole amount is used unchanged.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DropXPProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double amount) {
		double actual_amount = 0;
		actual_amount = Math.floor(amount);
		if (Math.random() < amount - Math.floor(amount))
			actual_amount = Math.ceil(amount);
		if (world instanceof ServerLevel) {
			ExperienceOrb.award((ServerLevel) world, Vec3.atCenterOf(BlockPos.containing(x, y, z)), (int) actual_amount);
		}
	}
}
