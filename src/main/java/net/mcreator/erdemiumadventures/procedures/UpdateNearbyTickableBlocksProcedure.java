/*
 * On every player tick, scans a cube around the player for blocks in the
 * erdemium_adventures:tickable_blocks tag and, for each match, notifies its neighbours and
 * schedules a block tick with zero delay.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class UpdateNearbyTickableBlocksProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
	}

	private static final TagKey<Block> TICKABLE_BLOCKS = BlockTags.create(ResourceLocation.parse("erdemium_adventures:tickable_blocks"));

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Define search radius
		int radius = 16;
		// Loop through nearby blocks
		for (int xx = -radius; xx < radius; xx++) {
			// Each loop runs from -16 up to 15, so the scan covers 32 × 32 × 32 = 32,768 positions
			// per player per tick.
			for (int yy = -radius; yy < radius; yy++) {
				for (int zz = -radius; zz < radius; zz++) {
					BlockPos pos = BlockPos.containing(x + xx, y + yy, z + zz);
					BlockState state = world.getBlockState(pos);
					// Check if the block is in the tag
					if (state.is(TICKABLE_BLOCKS)) {
						// Neighbour updates need a full Level and are skipped otherwise, while the
						// scheduled tick is requested through any accessor.
						if (world instanceof Level _level)
							_level.updateNeighborsAt(pos, state.getBlock());
						world.scheduleTick(pos, state.getBlock(), 0);
					}
				}
			}
		}
	}
}
