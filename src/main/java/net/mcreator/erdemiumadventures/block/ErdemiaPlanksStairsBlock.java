/*
 * Defines wooden stairs with wood sounds, hardness 2, resistance 3 and the bass instrument, built
 * on an air base state.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class ErdemiaPlanksStairsBlock extends StairBlock {
	public ErdemiaPlanksStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.WOOD).strength(2f, 3f).instrument(NoteBlockInstrument.BASS));
	}

	/**
	 * Returns 3, matching the strength call, so the stairs' resistance does not come from the air
	 * base state given to StairBlock.
	 */
	@Override
	public float getExplosionResistance() {
		return 3f;
	}
}
