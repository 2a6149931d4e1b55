/*
 * Lucky block whose state stores a luck value. Its tooltip lines come from a procedure that reads
 * the item stack, and breaking it as a player first lets the normal removal run and then passes
 * the pre-break state and the player to the outcome procedure.
 */
package net.mcreator.erdemiumadventures.block;

import java.util.List;

import net.mcreator.erdemiumadventures.procedures.ErdemiumLuckyBlockActionsProcedure;
import net.mcreator.erdemiumadventures.procedures.ErdemiumLuckyBlockTooltipProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;

/**
 * Lucky block; breaking it as a player rolls a good or bad outcome, where luck / 200 is the
 * chance of a good one (the default 100 gives even odds).
 */
public class ErdemiumLuckyBlockBlock extends Block {
	/**
	 * Bounded 0 to 200; any value set outside this range throws.
	 */
	public static final IntegerProperty LUCK = IntegerProperty.create("luck", 0, 200);

	public ErdemiumLuckyBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(1f, 10f));
		// Placed blocks start at luck 100 unless something sets another value.
		this.registerDefaultState(this.stateDefinition.any().setValue(LUCK, 100));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// A null result adds no lines at all.
		String hoverText = ErdemiumLuckyBlockTooltipProcedure.execute(itemstack);
		if (hoverText != null) {
			// Each Component is one tooltip row, so the text is split on newlines; "a\nb" gives
			// two rows.
			for (String line : hoverText.split("\n")) {
				list.add(Component.literal(line));
			}
		}
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Needed so the state can hold LUCK; without it the default state above would fail.
		builder.add(LUCK);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The parent call removes the block, so the procedure runs with the block already gone
		// from the world.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// The state passed in is the one before breaking, so the procedure still reads its luck.
		ErdemiumLuckyBlockActionsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate, entity);
		// The parent's result is returned unchanged, so the outcome procedure does not affect
		// whether removal counts as done.
		return retval;
	}
}
