// Stand-in for Minecraft's net.minecraft.world.item.BlockItem, not the real one.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return place(new BlockPlaceContext(context));
	}

	/** Sets the block where the context points, if it may stand there; a cancelled place event puts the old block back. */
	public InteractionResult place(BlockPlaceContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = context.canPlace() ? getBlock().getStateForPlacement(context) : null;
		// Only canSurvive is checked here; the game also refuses a spot blocked by entities, and
		// after placing it plays the place sound, which this stub skips.
		if (state == null || !state.canSurvive(level, pos))
			return InteractionResult.FAIL;
		BlockState old = level.getBlockState(pos);
		if (!level.setBlock(pos, state, 11))
			return InteractionResult.FAIL;
		if (NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, context.getPlayer())).isCanceled()) {
			level.setBlock(pos, old, 11);
			return InteractionResult.FAIL;
		}
		if (context.getPlayer() == null || !context.getPlayer().getAbilities().instabuild)
			context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}

	/** The item's lines, then the block's own. */
	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {
		super.appendHoverText(stack, context, tooltip, flag);
		getBlock().appendHoverText(stack, context, tooltip, flag);
	}

	public Block getBlock() {
		return block;
	}
}
