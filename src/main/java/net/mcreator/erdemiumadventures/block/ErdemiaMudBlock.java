/*
 * Defines a block with mud sounds, hardness 5 and explosion resistance 3 that needs no special
 * tool for drops; getLightBlock returns 15, so it blocks all light.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ErdemiaMudBlock extends Block {
	public ErdemiaMudBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD).strength(5f, 3f));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
