package net.mcreator.erdemiumadventures.block;

import net.mcreator.erdemiumadventures.block.entity.ErdemianVillagerCorpseBlockEntity;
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
 * Remains of an Erdemian villager; its block entity holds nine slots and the procedures' block data.
 */
public class ErdemianVillagerCorpseBlock extends Block implements EntityBlock {
	public ErdemianVillagerCorpseBlock(BlockBehaviour.Properties properties) {
		// Strength 0.5 makes the block quick to break with little blast resistance, and no tool is
		// needed for drops.
		super(properties.sound(SoundType.MUD).strength(0.5f, 0.5f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Each placed corpse gets its own block entity with its own slots.
		return new ErdemianVillagerCorpseBlockEntity(pos, state);
	}

	@Override
	protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The slots are dropped only when the block is really replaced, not on a state change.
		if (state.getBlock() != newState.getBlock()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity instanceof ErdemianVillagerCorpseBlockEntity be)
				Containers.dropContents(world, pos, be);
		}
		// This comes after the drop, because the base method removes the block entity.
		super.onRemove(state, world, pos, newState, isMoving);
	}
}
