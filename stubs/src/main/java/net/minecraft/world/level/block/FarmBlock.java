// Stand-in for Minecraft's net.minecraft.world.level.block.FarmBlock, not the real one: farmland and the moisture that crops read.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Unlike Minecraft's farmland, this stub has no random tick, so moisture never rises or dries out
 * on its own.
 */
public class FarmBlock extends Block {
	public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, 7);

	public FarmBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(MOISTURE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(MOISTURE);
	}
}
