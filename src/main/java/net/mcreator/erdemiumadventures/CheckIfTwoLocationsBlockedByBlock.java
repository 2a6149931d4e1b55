/*
 * Tells whether solid blocks stand on the straight line between two block positions. The line is
 * sampled about once per block of distance by rounding points on it. A sampled block blocks the
 * line only if it can occlude and is not in the magic_beam_can_pass_through tag.
 */
package net.mcreator.erdemiumadventures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class CheckIfTwoLocationsBlockedByBlock {
	public static boolean blocked(LevelAccessor world, BlockPos bp1, BlockPos bp2) {
		int x1 = bp1.getX();
		int y1 = bp1.getY();
		int z1 = bp1.getZ();

		int x2 = bp2.getX();
		int y2 = bp2.getY();
		int z2 = bp2.getZ();

		double dist = distance(bp1, bp2);
		int rounded_dist = (int) Math.round(dist);

		// Sampling starts at i=1, so bp1 itself is never tested, while bp2 is tested at
		// i=rounded_dist. For equal positions rounded_dist is 0, the loop does not run, and the
		// result is false. Example: from (0,0,0) to (3,4,0) the distance is 5, so t=0.2 gives
		// (0.6,0.8,0), which rounds to (1,1,0).
		for (int i = 1; i <= rounded_dist; i++) {
			double t = (double) i / rounded_dist;

			int x3 = (int) Math.round(x1 + (x2 - x1) * t);
			int y3 = (int) Math.round(y1 + (y2 - y1) * t);
			int z3 = (int) Math.round(z1 + (z2 - z1) * t);

			BlockPos bp3 = BlockPos.containing(x3, y3, z3);

			if (world.getBlockState(bp3).canOcclude() && !world.getBlockState(bp3).is(BlockTags.create(ResourceLocation.parse("erdemium_adventures:magic_beam_can_pass_through")))) {
				return true;
			}
		}
		
		return false;
	}
	
	private static double distance(BlockPos bp1, BlockPos bp2) {
		return Math.sqrt(Math.pow(bp1.getX() - bp2.getX(), 2) + Math.pow(bp1.getY() - bp2.getY(), 2) + Math.pow(bp1.getZ() - bp2.getZ(), 2));
	}
}
