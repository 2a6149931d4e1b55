// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState, not the real one: it also holds the members of BlockBehaviour.BlockStateBase that the game calls.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<BlockState> propertiesCodec) {
		super(owner, values, propertiesCodec);
	}

	public Block getBlock() {
		return owner;
	}

	public Holder<Block> getBlockHolder() {
		return BuiltInRegistries.BLOCK.wrapAsHolder(owner);
	}

	public boolean is(Block other) {
		return owner == other;
	}

	public boolean is(TagKey<Block> tag) {
		return getBlockHolder().is(tag);
	}

	/**
	 * Only plain air counts here, while Minecraft also counts cave air and void air.
	 */
	public boolean isAir() {
		return owner == Blocks.AIR;
	}

	/** Blocks are full cubes here, except air and the blocks without collision. */
	public boolean canOcclude() {
		return !isAir() && owner.properties.canOcclude;
	}

	/**
	 * Always empty in this stub, even for liquid or waterlogged blocks, unlike Minecraft.
	 */
	public FluidState getFluidState() {
		return Fluids.EMPTY.defaultFluidState();
	}

	public boolean isRandomlyTicking() {
		return owner.isRandomlyTicking(this);
	}

	public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.randomTick(this, level, pos, random);
	}

	public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
		owner.tick(this, level, pos, random);
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		owner.onPlace(this, level, pos, oldState, movedByPiston);
	}

	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		owner.onRemove(this, level, pos, newState, movedByPiston);
	}

	public boolean canSurvive(LevelReader level, BlockPos pos) {
		return owner.canSurvive(this, level, pos);
	}

	public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}

	@Override
	public String toString() {
		return BuiltInRegistries.BLOCK.getKey(owner) + super.toString().substring(String.valueOf(owner).length());
	}

	public int getSignal(BlockGetter level, BlockPos pos, Direction direction) {
		return getBlock().getSignal(this, level, pos, direction);
	}
}
