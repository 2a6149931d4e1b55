/*
 * Portal frame block with gilded-blackstone sounds, hardness 8, blast resistance 80, drops only
 * with the correct tool, an iron-xylophone note-block sound, and full light blocking.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class WeatheredErdemiaPortalFrameBlock extends Block {
	public WeatheredErdemiaPortalFrameBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GILDED_BLACKSTONE).strength(8f, 80f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.IRON_XYLOPHONE));
	}

	@Override
	public int getLightBlock(BlockState blockstate) {
		// 15 is the highest light-block value, so no light passes through this block whatever its
		// state.
		return 15;
	}
}
