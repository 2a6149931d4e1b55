/*
 * Defines the wall form of the reinforced mud bricks, with strength 60, resistance 80 and
 * forceSolidOn so the thin wall counts as solid.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReinforcedErdemiaDryMudBricksWallBlock extends WallBlock {
	public ReinforcedErdemiaDryMudBricksWallBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD_BRICKS).strength(60f, 80f).forceSolidOn());
	}

}
