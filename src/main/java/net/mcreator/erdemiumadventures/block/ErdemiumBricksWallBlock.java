/*
 * Defines a wall with metal sounds, hardness 7.2, resistance 4.8, a correct-tool rule and the bass
 * drum; forceSolidOn makes the game count it as solid despite its thin shape.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiumBricksWallBlock extends WallBlock {
	public ErdemiumBricksWallBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(7.2f, 4.8f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM).forceSolidOn());
	}

	/**
	 * Returns 0, so light passes through the wall whatever its connections.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}
}
