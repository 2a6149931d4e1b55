package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.procedures.ErdemiumLuckyBlockActionsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;

/**
 * Lucky block; breaking it as a player rolls a good or bad outcome, where luck / 200 is the
 * chance of a good one (the default 100 gives even odds).
 */
public class ErdemiumLuckyBlockBlock extends Block {
	public static final IntegerProperty LUCK = IntegerProperty.create("luck", 0, 200);

	public ErdemiumLuckyBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(1f, 10f));
		this.registerDefaultState(this.stateDefinition.any().setValue(LUCK, 100));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(LUCK);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// The state passed in is the one before breaking, so the procedure still reads its luck.
		ErdemiumLuckyBlockActionsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate, entity);
		return retval;
	}
}
