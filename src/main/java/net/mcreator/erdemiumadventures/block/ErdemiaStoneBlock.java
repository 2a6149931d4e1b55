/*
 * Defines a block on top of TriggeringBlock with hardness 6, explosion resistance 4, a
 * correct-tool rule for drops and the bass drum instrument; getLightBlock returns 15, stopping all
 * light.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaStoneBlock extends TriggeringBlock {
	public ErdemiaStoneBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(6f, 4f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
