/*
 * Defines a moss-sounding block with hardness 2.5 and resistance 1.75 that blocks all light and,
 * because randomTicks() is enabled, receives random ticks from the server, each of which hands its
 * position to GrassifiedErdemiaTopstoneDirtifiesProcedure.
 */
package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.procedures.GrassifiedErdemiaTopstoneDirtifiesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GrassifiedErdemiaTopstoneBlock extends Block {
	public GrassifiedErdemiaTopstoneBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MOSS).randomTicks().strength(2.5f, 1.75f));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}

	/**
	 * Runs only on the server, since it receives a ServerLevel; without randomTicks() in the
	 * constructor this method would never be called.
	 */
	@Override
	protected void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Widens the integer block coordinates to doubles, the form the procedure's execute method
		// takes.
		double x = pos.getX();
		double y = pos.getY();
		double z = pos.getZ();
		GrassifiedErdemiaTopstoneDirtifiesProcedure.execute(world, x, y, z);
	}
}
