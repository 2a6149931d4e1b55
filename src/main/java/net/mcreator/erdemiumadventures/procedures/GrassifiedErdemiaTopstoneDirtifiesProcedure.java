/*
 * Turns the block at the given position into dirtified erdemia stone when the block above it is
 * covered. Covered means it occludes, is a liquid block, or holds a source fluid. Otherwise the
 * block is left as it is.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public class GrassifiedErdemiaTopstoneDirtifiesProcedure
{
    public static void execute(LevelAccessor world, double x, double y, double z)
    {
        BlockState blockState = Blocks.AIR.defaultBlockState();
        // Any one of the three checks is enough. For example, a full solid block above passes
        // through canOcclude, and standing water passes through the liquid test.
        if ((world.getBlockState(BlockPos.containing(x, y + 1, z)).canOcclude()) || (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() instanceof LiquidBlock) || (world.getBlockState(BlockPos.containing(x, y + 1, z)).getFluidState().isSource()))
        {
            blockState = ErdemiumAdventuresModBlocks.DIRTIFIED_ERDEMIA_STONE.get().defaultBlockState();
            // Flag 3 sets the block with a neighbour update and sends the change to clients.
            world.setBlock(BlockPos.containing(x, y, z), blockState, 3);
        }
    }
}
