/*
 * Defines the slab form of the reinforced mud bricks, with the same sound, strength 60 and
 * explosion resistance 80.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedErdemiaDryMudBricksSlabBlock extends SlabBlock {
	public ReinforcedErdemiaDryMudBricksSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(60f, 80f));
	}

}
