/*
 * Defines a block with packed-mud sounds, hardness 7.5 and explosion resistance 4.5; it does not
 * demand a tool for drops, and its getLightBlock of 15 stops all light.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ErdemiaDryMudBlock extends Block {
	public ErdemiaDryMudBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.PACKED_MUD).strength(7.5f, 4.5f));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
