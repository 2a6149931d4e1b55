/*
 * Defines a fence gate that takes oak's wood type for its open and close sounds, with hardness 2,
 * resistance 3, the bass instrument and forceSolidOn so it counts as solid.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ErdemiaPlanksFenceGateBlock extends FenceGateBlock {
	public ErdemiaPlanksFenceGateBlock(BlockBehaviour.Properties properties) {
		super(WoodType.OAK, properties.sound(SoundType.WOOD).strength(2f, 3f).instrument(NoteBlockInstrument.BASS).forceSolidOn());
	}
}
