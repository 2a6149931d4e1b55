package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.block.entity.MagicBlockBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Magic block; its block entity holds nine slots and the procedures' block data.
 */
public class MagicBlockBlock extends Block implements EntityBlock {
	/**
	 * Hardness 1.5 and blast resistance 6, with stone sounds.
	 */
	public MagicBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.STONE).strength(1.5f, 6f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed block gets its own block entity, which holds the slots dropped on removal.
		return new MagicBlockBlockEntity(pos, state);
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The slots are dropped only when the block is really replaced, not on a state change.
		if (state.getBlock() != newState.getBlock()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			// The slots drop only if the entity is this block's own type; anything else at the
			// position is left alone.
			if (blockEntity instanceof MagicBlockBlockEntity be)
				Containers.dropContents(world, pos, be);
		}
		// The base call comes last because it removes the block entity, so the slots must be
		// dropped before it.
		super.onRemove(state, world, pos, newState, isMoving);
	}
}
