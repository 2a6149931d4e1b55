// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour, not the real one.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected final float explosionResistance;
	protected final boolean isRandomlyTicking;
	protected final String descriptionId;

	protected BlockBehaviour(Properties properties) {
		if (properties.id == null)
			throw new NullPointerException("Block id not set");
		this.properties = properties;
		this.explosionResistance = properties.explosionResistance;
		this.isRandomlyTicking = properties.isRandomlyTicking;
		this.descriptionId = properties.id.location().toLanguageKey("block");
	}

	public float getExplosionResistance() {
		return explosionResistance;
	}

	protected boolean isRandomlyTicking(BlockState state) {
		return isRandomlyTicking;
	}

	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
	}

	protected boolean isSignalSource(BlockState state) {
		return false;
	}

	protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		return 0;
	}

	/**
	 * Fixed at 15 for every block in this stub, whereas Minecraft works the value out from the
	 * state's shape and transparency.
	 */
	protected int getLightBlock(BlockState state) {
		return 15;
	}

	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public final java.util.Optional<ResourceKey<net.minecraft.world.level.storage.loot.LootTable>> getLootTable() {
		return java.util.Optional.of(ResourceKey.create(net.minecraft.core.registries.Registries.LOOT_TABLE, properties.id.location().withPath("blocks/" + properties.id.location().getPath())));
	}

	/** The block's loot table, rolled with the broken state, gives its drops; a block whose table does not ship drops nothing. */
	protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
		LootParams lootParams = params.withParameter(net.minecraft.world.level.storage.loot.parameters.LootContextParams.BLOCK_STATE, state).create(net.minecraft.world.level.storage.loot.parameters.LootContextParamSets.BLOCK);
		return getLootTable().map(key -> (List<ItemStack>) lootParams.getLevel().getServer().reloadableRegistries().getLootTable(key).getRandomItems(lootParams)).orElse(List.of());
	}

	/**
	 * Ignores the player and the tool: the dig speed is taken as 1, and a block that requires the
	 * right tool is always treated as mined without it. For example, hardness 1.5 with
	 * requiresCorrectToolForDrops gives 1 / 1.5 / 100, about 0.0067 per tick. Minecraft uses the
	 * player's dig speed and whether their tool is the right one.
	 */
	protected float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
		float hardness = properties.destroyTime;
		return hardness == -1 ? 0 : hardness == 0 ? 1 : 1 / hardness / (properties.requiresCorrectToolForDrops ? 100 : 30);
	}

	public static class Properties {
		float destroyTime;
		float explosionResistance;
		boolean isRandomlyTicking;
		boolean requiresCorrectToolForDrops;
		boolean canOcclude = true;
		SoundType soundType = SoundType.STONE;
		ToIntFunction<BlockState> lightEmission = state -> 0;
		ResourceKey<Block> id;

		public static Properties of() {
			return new Properties();
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}

		public Properties sound(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties randomTicks() {
			this.isRandomlyTicking = true;
			return this;
		}

		public Properties requiresCorrectToolForDrops() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		/** Sound, solidity, fire and pistons are not simulated here, so these only keep the chain. */
		public Properties instrument(NoteBlockInstrument instrument) {
			return this;
		}

		public Properties noCollission() {
			this.canOcclude = false;
			return this;
		}

		public Properties forceSolidOn() {
			return this;
		}

		public Properties ignitedByLava() {
			return this;
		}

		public Properties replaceable() {
			return this;
		}

		public Properties pushReaction(PushReaction pushReaction) {
			return this;
		}

		public Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}
	}
}
