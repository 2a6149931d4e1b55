/*
 * Spawns a small cloud of particles around a block, with the kind chosen from its status and
 * crystals state properties: flame while TO_FIGHT, soul fire flame on RETURN, smoke when DEAD with
 * crystals above zero, and nothing otherwise.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BossFightInitializerParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double particleRadius = 0;
		double particleAmount = 0;
		particleAmount = 8;
		particleRadius = 1;
		SimpleParticleType particle = null;
		// If the block has no enum property named status, the value reads as an empty string and
		// matches no branch.
		if ((blockstate.getBlock().getStateDefinition().getProperty("status") instanceof EnumProperty _getep ? blockstate.getValue(_getep).toString() : "")
				.equals("TO_FIGHT")) {
			particle = ParticleTypes.FLAME;
		} else if ((blockstate.getBlock().getStateDefinition().getProperty("status") instanceof EnumProperty _getep ? blockstate.getValue(_getep).toString() : "")
				.equals("RETURN")) {
			particle = ParticleTypes.SOUL_FIRE_FLAME;
		} else if ((blockstate.getBlock().getStateDefinition().getProperty("status") instanceof EnumProperty _getep ? blockstate.getValue(_getep).toString() : "")
				.equals("DEAD")
				&& ((blockstate.getBlock().getStateDefinition().getProperty("crystals") instanceof IntegerProperty _getip ? blockstate.getValue(_getip) : -1)) > 0) {
			particle = ParticleTypes.SMOKE;
		}
		if (particle != null) {
			// Each of the eight particles is offset up to one block per axis from the block centre
			// and drifts by at most 0.001 per axis; an x offset of -0.4, for example, places it
			// 0.1 from the block's lower x face.
			for (int index0 = 0; index0 < (int) particleAmount; index0++) {
				world.addParticle(particle, x + 0.5 + Mth.nextDouble(RandomSource.create(), -1, 1) * particleRadius,
						y + 0.5 + Mth.nextDouble(RandomSource.create(), -1, 1) * particleRadius,
						z + 0.5 + Mth.nextDouble(RandomSource.create(), -1, 1) * particleRadius, Mth.nextDouble(RandomSource.create(), -0.001, 0.001),
						Mth.nextDouble(RandomSource.create(), -0.001, 0.001), Mth.nextDouble(RandomSource.create(), -0.001, 0.001));
			}
		}
	}
}
