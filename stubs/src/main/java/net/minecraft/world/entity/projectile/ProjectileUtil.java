// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ProjectileUtil, not the real one: the move is sampled in small steps instead of clipped against shapes.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	/** The first thing met along this tick's move: a non-air block or the (0.3-inflated) box of an entity the filter accepts; else a miss at the move's end. */
	public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
		Level level = projectile.level();
		Vec3 start = projectile.position();
		Vec3 motion = projectile.getDeltaMovement();
		Vec3 end = start.add(motion);
		var candidates = level.getEntitiesOfClass(Entity.class, projectile.getBoundingBox().inflate(Math.abs(motion.x) + 1, Math.abs(motion.y) + 1, Math.abs(motion.z) + 1), e -> e != projectile && filter.test(e));
		int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.05));
		Vec3 previous = start;
		for (int i = 1; i <= steps; i++) {
			Vec3 point = start.add(motion.scale(i / (double) steps));
			for (Entity entity : candidates)
				if (entity.getBoundingBox().inflate(0.3).contains(point))
					return new EntityHitResult(entity, point);
			BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
			// Any non-air block stops it here, so grass, flowers and water do too; Minecraft's
			// clip passes through them.
			if (!level.getBlockState(pos).isAir())
				return new BlockHitResult(point, face(previous, point, motion), pos, previous == start && BlockPos.containing(start.x, start.y, start.z).equals(pos));
			previous = point;
		}
		return BlockHitResult.miss(end, Direction.UP, BlockPos.containing(end.x, end.y, end.z));
	}

	/** The face crossed between the last free point and the first point inside the block. */
	private static Direction face(Vec3 from, Vec3 to, Vec3 motion) {
		if (Math.floor(from.y) != Math.floor(to.y))
			return motion.y > 0 ? Direction.DOWN : Direction.UP;
		if (Math.floor(from.x) != Math.floor(to.x))
			return motion.x > 0 ? Direction.WEST : Direction.EAST;
		return motion.z > 0 ? Direction.NORTH : Direction.SOUTH;
	}
}
