/*
 * Defines a metal-sounding brick block with mining strength 60 and explosion resistance 180, more
 * than twice that of the reinforced mud bricks.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ReinforcedStuddedBricksBlock extends Block {
	public ReinforcedStuddedBricksBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(60f, 180f));
	}

	public int getLightBlock(BlockState state) {
		return 15;
	}
}
