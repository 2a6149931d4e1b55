/*
 * Defines a very hard mud brick block, with mining strength 60 and explosion resistance 80, no
 * correct-tool requirement and no note block instrument.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ReinforcedErdemiaDryMudBricksBlock extends Block {
	public ReinforcedErdemiaDryMudBricksBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(60f, 80f));
	}

	public int getLightBlock(BlockState state) {
		return 15;
	}
}
