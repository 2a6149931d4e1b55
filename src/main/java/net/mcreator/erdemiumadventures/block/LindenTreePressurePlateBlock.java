/*
 * Defines a wooden pressure plate with oak block-set activation and sounds; unlike the lemon tree
 * plate, it sets no note block instrument.
 */
package net.mcreator.erdemiumadventures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.PushReaction;

public class LindenTreePressurePlateBlock extends PressurePlateBlock {
	public LindenTreePressurePlateBlock(BlockBehaviour.Properties properties) {
		// PushReaction.DESTROY breaks it when a piston pushes it, forceSolidOn makes it count as
		// solid despite its thin shape, and strength is 2 to mine and 3 against explosions.
		super(BlockSetType.OAK, properties.sound(SoundType.WOOD).strength(2f, 3f).pushReaction(PushReaction.DESTROY).ignitedByLava().forceSolidOn());
	}

	public int getLightBlock(BlockState state) {
		return 0;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}
}
