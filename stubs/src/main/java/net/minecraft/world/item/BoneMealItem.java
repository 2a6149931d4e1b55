// Stand-in for Minecraft's net.minecraft.world.item.BoneMealItem, not the real one: it grows the block it is used on; it does not grow plants under water.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	/** On a block that takes bone meal, one is used up and the block grows when its roll succeeds. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = level.getBlockState(pos);
		if (!(state.getBlock() instanceof BonemealableBlock block) || !block.isValidBonemealTarget(level, pos, state))
			return InteractionResult.PASS;
		// No particles and no NeoForge BonemealEvent here, unlike the game.
		if (level instanceof ServerLevel server) {
			if (block.isBonemealSuccess(level, level.getRandom(), pos, state))
				block.performBonemeal(server, level.getRandom(), pos, state);
			context.getItemInHand().shrink(1);
		}
		return InteractionResult.SUCCESS;
	}
}
