/*
 * Defines a block with rooted-dirt sounds, hardness 3 and explosion resistance 2 that drops with
 * any tool; returning 15 from getLightBlock makes it stop all light.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ErdemiaCompostedStoneBlock extends Block {
	public ErdemiaCompostedStoneBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.ROOTED_DIRT).strength(3f, 2f));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
