/*
 * Defines a metal-sounding block with hardness 8 and an explosion resistance of 80, ten times its
 * hardness, that drops only with the correct tool, plays the iron xylophone under a note block and
 * blocks all light.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaPortalFrameBlock extends Block {
	public ErdemiaPortalFrameBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(8f, 80f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.IRON_XYLOPHONE));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
