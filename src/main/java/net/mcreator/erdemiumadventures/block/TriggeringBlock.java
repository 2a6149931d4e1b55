/*
 * Adds an infested flag to a block's state and changes how the block breaks while the flag is set.
 * An infested block mines twice as fast and drops no items or experience, and a player breaking it
 * runs SummonWalkingBlockProcedure. Placement always clears the flag, and nothing in this class
 * sets it to true. Subclasses such as UnderslateBlock get this behaviour by passing their
 * properties up.
 */
package net.mcreator.erdemiumadventures.block;

import java.util.List;

import net.mcreator.erdemiumadventures.procedures.SummonWalkingBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.Nullable;

public class TriggeringBlock extends Block {
    /**
     * This field is static, so it exists before Block's constructor calls
     * createBlockStateDefinition, which runs ahead of this class's constructor body.
     */
    public static final BooleanProperty INFESTED = BooleanProperty.create("infested");

    public TriggeringBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every state carries INFESTED, so the default state needs an explicit value; false makes
        // a plain instance of the block non-infested.
        this.registerDefaultState(this.stateDefinition.any().setValue(INFESTED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Calling super first keeps any properties a parent adds before INFESTED is registered.
        super.createBlockStateDefinition(builder);
        builder.add(INFESTED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Newly placed blocks are never infested
        return super.getStateForPlacement(context).setValue(INFESTED, false);
    }

    /**
     * getValue throws if the state lacks INFESTED, so pass only states of this block or its
     * subclasses.
     */
    public static boolean isInfested(BlockState state) {
        return state.getValue(INFESTED);
    }

    @Override
    public int getExpDrop(BlockState state, LevelAccessor level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity breaker, ItemStack tool) {
        return state.getValue(INFESTED) ? 0 : super.getExpDrop(state, level, pos, blockEntity, breaker, tool);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        if (state.getValue(INFESTED)) return List.of();
        return super.getDrops(state, builder);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
        boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
        // A player breaking an infested block wakes a walking block in its place; the block is
        // already broken here, so the procedure does not remove it again.
        if (isInfested(blockstate))
            SummonWalkingBlockProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate, entity, false);
        return retval;
    }

    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        float progress = super.getDestroyProgress(state, player, level, pos);
        // Doubling the per-tick progress halves mining time: at 0.05 per tick the block needs 20
        // ticks, and at 0.1 it needs 10.
        if (state.getValue(INFESTED)) return progress * 2;
        return progress;
    }
}
