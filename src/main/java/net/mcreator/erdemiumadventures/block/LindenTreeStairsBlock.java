/*
 * Defines wooden stairs with no note block instrument, otherwise matching the lemon tree stairs in
 * strength, explosion resistance, light and flammability.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LindenTreeStairsBlock extends StairBlock {
	public LindenTreeStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.WOOD).strength(3f, 2f).ignitedByLava());
	}

	/**
	 * The base state given to StairBlock is air, so explosion resistance is returned directly
	 * here, matching the 2 passed to strength.
	 */
	@Override
	public float getExplosionResistance() {
		return 2f;
	}

	public int getLightBlock(BlockState state) {
		return 0;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
