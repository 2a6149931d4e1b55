package net.mcreator.erdemiumadventures.block;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Portal block of the Erdemia portal, lit inside a frame of portal-frame blocks by the portal
 * igniter; it is unbreakable and has no collision.
 */
public class ErdemiaPortalBlock extends Block {
	/**
	 * The largest inside a frame may have, 21 by 21 blocks as for the nether portal; a bigger
	 * area counts as an open frame.
	 */
	private static final int MAX_INSIDE = 21 * 21;

	public ErdemiaPortalBlock(BlockBehaviour.Properties properties) {
		// A strength of -1 makes the block unbreakable; it gives light level 11 in every state.
		super(properties.strength(-1f, 0f).noCollission().lightLevel(s -> 11));
	}

	/**
	 * Fills the inside of a closed frame of ERDEMIA_PORTAL_FRAME blocks around pos with portal
	 * blocks; the frame may stand along either horizontal axis. Does nothing when pos is not empty
	 * or no closed frame encloses it.
	 */
	public static void portalSpawn(Level world, BlockPos pos) {
		// EAST tests a frame in the X–Y plane and SOUTH one in the Z–Y plane; the first closed
		// frame found is filled.
		for (Direction side : new Direction[]{Direction.EAST, Direction.SOUTH}) {
			Set<BlockPos> inside = findInside(world, pos, side);
			if (inside != null) {
				for (BlockPos portalPos : inside)
					world.setBlock(portalPos, ErdemiumAdventuresModBlocks.ERDEMIA_PORTAL.get().defaultBlockState(), 3);
				// Stopping here means a spot enclosed along both axes is filled only once.
				return;
			}
		}
	}

	/**
	 * Flood-fills the empty blocks reachable from start in the vertical plane along side. Returns
	 * null when the fill meets anything other than empty space or frame, or grows too big.
	 */
	private static Set<BlockPos> findInside(Level world, BlockPos start, Direction side) {
		Set<BlockPos> inside = new LinkedHashSet<>();
		Deque<BlockPos> open = new ArrayDeque<>();
		open.add(start);
		while (!open.isEmpty()) {
			BlockPos pos = open.poll();
			// Neighbours can queue the same position more than once, so repeats are skipped.
			if (inside.contains(pos))
				continue;
			// Frame blocks bound the fill and are never added to it.
			if (world.getBlockState(pos).is(ErdemiumAdventuresModBlocks.ERDEMIA_PORTAL_FRAME.get()))
				continue;
			// The size is checked before the add, so up to 441 positions fit; a 442nd empty block
			// means the frame is open or too large. Any block that is neither empty nor frame,
			// including a portal block already there, ends the search.
			if (!world.isEmptyBlock(pos) || inside.size() >= MAX_INSIDE)
				return null;
			inside.add(pos);
			open.add(pos.above());
			open.add(pos.below());
			open.add(pos.relative(side));
			open.add(pos.relative(side.getOpposite()));
		}
		return inside;
	}
}
