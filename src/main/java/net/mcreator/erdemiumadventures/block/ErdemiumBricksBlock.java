/*
 * Defines a metal-sounding brick block with hardness 7.2 and explosion resistance 4.8 that drops
 * only with the correct tool and returns 15 from getLightBlock, blocking all light.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ErdemiumBricksBlock extends Block {
	public ErdemiumBricksBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(7.2f, 4.8f).requiresCorrectToolForDrops());
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
