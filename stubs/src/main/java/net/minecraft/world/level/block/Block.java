// Stand-in for Minecraft's net.minecraft.world.level.block.Block, not the real one.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.neoforged.neoforge.common.extensions.IBlockExtension;

public class Block extends BlockBehaviour implements ItemLike, IBlockExtension {
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(Block::defaultBlockState, BlockState::new);
		registerDefaultState(stateDefinition.any());
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState();
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	@Override
	public Item asItem() {
		Item item = Item.BY_BLOCK.get(this);
		return item == null ? Items.AIR : item;
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	public MutableComponent getName() {
		return Component.translatable(descriptionId);
	}

	public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
	}

	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
		return state;
	}

	/** The player who broke the block counts it among the blocks they mined, and it drops what it drops. */
	public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @javax.annotation.Nullable net.minecraft.world.level.block.entity.BlockEntity blockEntity, net.minecraft.world.item.ItemStack tool) {
		// The tool is not passed on, so Fortune and Silk Touch cannot change the drops, and no
		// food exhaustion is caused, unlike Minecraft's playerDestroy.
		player.awardStat(net.minecraft.stats.Stats.BLOCK_MINED.get(this));
		dropResources(state, level, pos, blockEntity);
	}

	/** The block's drops fall as item entities at its centre. */
	public static void dropResources(BlockState state, net.minecraft.world.level.LevelAccessor level, BlockPos pos, @javax.annotation.Nullable net.minecraft.world.level.block.entity.BlockEntity blockEntity) {
		// Drops land exactly at the centre, with no random offset, and the doTileDrops rule is not
		// checked, unlike Minecraft, which pops resources only when that rule is on.
		if (level instanceof net.minecraft.server.level.ServerLevel server)
			for (net.minecraft.world.item.ItemStack stack : state.getBlock().getDrops(state, new net.minecraft.world.level.storage.loot.LootParams.Builder(server).withParameter(net.minecraft.world.level.storage.loot.parameters.LootContextParams.ORIGIN, net.minecraft.world.phys.Vec3.atCenterOf(pos)).withOptionalParameter(net.minecraft.world.level.storage.loot.parameters.LootContextParams.BLOCK_ENTITY, blockEntity)))
				server.addFreshEntity(new net.minecraft.world.entity.item.ItemEntity(server, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
	}

	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
	}

	public void appendHoverText(net.minecraft.world.item.ItemStack stack, Item.TooltipContext context, java.util.List<Component> tooltip, net.minecraft.world.item.TooltipFlag flag) {
	}

	public net.minecraft.core.Holder.Reference<Block> builtInRegistryHolder() {
		return BuiltInRegistries.BLOCK.get(BuiltInRegistries.BLOCK.getKey(this)).orElseThrow();
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}
