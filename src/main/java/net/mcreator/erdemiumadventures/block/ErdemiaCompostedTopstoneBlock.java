/*
 * Defines a block with wet-grass sounds, hardness 2.25 and explosion resistance 1.5, droppable
 * with any tool; getLightBlock returns 15 for every state, so no light passes through it.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ErdemiaCompostedTopstoneBlock extends Block {
	public ErdemiaCompostedTopstoneBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WET_GRASS).strength(2.25f, 1.5f));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
