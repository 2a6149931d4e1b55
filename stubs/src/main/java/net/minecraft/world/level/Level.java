// Stand-in for Minecraft's net.minecraft.world.level.Level, not the real one: a flat world kept as maps of blocks, block entities and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, net.minecraft.resources.ResourceLocation.withDefaultNamespace("overworld"));
	/** What the world holds; a client level shares them with the server's level, as one process. */
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities;
	protected final List<Entity> entities;
	public final RandomSource random = RandomSource.create();
	private final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final net.minecraft.world.scores.Scoreboard scoreboard = new net.minecraft.world.scores.Scoreboard();

	protected Level(boolean isClientSide, ResourceKey<Level> dimension, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities, List<Entity> entities) {
		this.isClientSide = isClientSide;
		this.dimension = dimension;
		this.blocks = blocks;
		this.blockEntities = blockEntities;
		this.entities = entities;
	}

	protected Level(boolean isClientSide, ResourceKey<Level> dimension) {
		this(isClientSide, dimension, new HashMap<>(), new HashMap<>(), new ArrayList<>());
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	public abstract RegistryAccess registryAccess();

	public DamageSources damageSources() {
		return new DamageSources(registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE));
	}

	/** The flat world: bedrock at y -64, dirt up to -62 and grass at -61, air above, until something is set. */
	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		int y = pos.getY();
		return (y == -64 ? Blocks.BEDROCK : y == -63 || y == -62 ? Blocks.DIRT : y == -61 ? Blocks.GRASS_BLOCK : Blocks.AIR).defaultBlockState();
	}

	/** The blocks set in a level (the flat ground aside), for the stand-in's client level that shows it. */
	protected static Map<BlockPos, BlockState> placedBlocks(Level level) {
		return level.blocks;
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	public void removeBlockEntity(BlockPos pos) {
		blockEntities.remove(pos);
	}

	/** As a chunk sets a block: the old state is told of its removal, the new one of its placing, and an entity block gets its block entity. */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are never read: Minecraft uses them to choose neighbour updates and client
		// syncing, and neither happens here.
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		blocks.put(pos, state);
		if (!isClientSide())
			old.onRemove(this, pos, state, false);
		if (old.getBlock() != state.getBlock())
			removeBlockEntity(pos);
		if (getBlockState(pos) != state)
			return true;
		if (!isClientSide())
			state.onPlace(this, pos, old, false);
		if (state.getBlock() instanceof net.minecraft.world.level.block.EntityBlock entityBlock) {
			BlockEntity blockEntity = getBlockEntity(pos);
			if (blockEntity == null) {
				blockEntity = entityBlock.newBlockEntity(pos, state);
				if (blockEntity != null)
					setBlockEntity(blockEntity);
			} else
				blockEntity.setBlockState(state);
		}
		return true;
	}

	@javax.annotation.Nullable
	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, @javax.annotation.Nullable C context) {
		return capability.getCapability(this, pos, null, null, context);
	}

	public net.minecraft.world.level.material.FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}

	/** No neighbour shapes or redstone are simulated here. */
	public void updateNeighborsAt(BlockPos pos, net.minecraft.world.level.block.Block block) {
	}

	/** One process: clients read the server's blocks, so nothing is sent. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		// This always sets air and ignores isMoving, while Minecraft puts back the block of the
		// position's fluid state, so a waterlogged block leaves water.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean drop) {
		// The drop flag is ignored: nothing drops and no break effects play, unlike Minecraft's
		// destroyBlock.
		return !getBlockState(pos).isAir() && removeBlock(pos, false);
	}

	@Override
	public boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	public boolean hasChunkAt(BlockPos pos) {
		// Every position counts as loaded here, where Minecraft gives false outside loaded chunks.
		return true;
	}

	/** Every level has the overworld's height, y -64 to 319. */
	public net.minecraft.world.level.dimension.DimensionType dimensionType() {
		return new net.minecraft.world.level.dimension.DimensionType(-64, 384);
	}

	public boolean isLoaded(BlockPos pos) {
		return true;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		// This adds on either side and never refuses a duplicate, while Minecraft's server level
		// returns false for an entity whose UUID is already present.
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public Entity getEntity(int id) {
		for (Entity e : entities)
			if (e.getId() == id)
				return e;
		return null;
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && predicate.test((T) e))
				found.add((T) e);
		return found;
	}

	@Override
	public abstract MinecraftServer getServer();

	/** Clear weather all the time (nothing sets rain); the difficulty is the server's. */
	@Override
	public net.minecraft.world.level.storage.LevelData getLevelData() {
		return new net.minecraft.world.level.storage.LevelData() {
			@Override
			public boolean isRaining() {
				return false;
			}

			@Override
			public boolean isThundering() {
				return false;
			}

			@Override
			public net.minecraft.world.Difficulty getDifficulty() {
				return getServer().getDifficulty();
			}
		};
	}

	@Override
	public net.minecraft.world.DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// Inhabited time and moon brightness are passed as 0, where Minecraft reads the chunk's
		// inhabited time and the moon phase.
		return new net.minecraft.world.DifficultyInstance(getDifficulty(), dayTime(), 0, 0);
	}

	public net.minecraft.world.scores.Scoreboard getScoreboard() {
		return scoreboard;
	}

	/** The server sends the sound to the players around: printed once, as their client plays it. */
	@Override
	public void playSound(net.minecraft.world.entity.player.Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
		if (!isClientSide())
			System.out.println("[sound] " + sound + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
	}

	public void playLocalSound(double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (isClientSide())
			System.out.println("[sound] " + sound + " at " + at(x, y, z));
	}

	@Override
	public void addParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		if (isClientSide())
			System.out.println("[particle] " + particle + " x1 at " + at(x, y, z));
	}

	protected static String at(double x, double y, double z) {
		return String.format(java.util.Locale.ROOT, "%.2f %.2f %.2f", x, y, z);
	}

	/** A plain explosion: blocks near the centre break by their resistance, entities in twice the radius are hurt. */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		if (isClientSide())
			return;
		playSound(null, BlockPos.containing(x, y, z), net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT.getValue(net.minecraft.resources.ResourceLocation.withDefaultNamespace("entity.generic.explode")), net.minecraft.sounds.SoundSource.BLOCKS, 4, 1);
		System.out.println("[particle] minecraft:explosion_emitter x1 at " + at(x, y, z));
		if (interaction != ExplosionInteraction.NONE) {
			int r = (int) Math.ceil(radius);
			for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(x - r, y - r, z - r), BlockPos.containing(x + r, y + r, z + r))) {
				BlockState state = getBlockState(pos);
				double d = net.minecraft.world.phys.Vec3.atCenterOf(pos).distanceTo(new net.minecraft.world.phys.Vec3(x, y, z));
				// Blocks go without drops or ray casting, whatever the mobGriefing rule, and
				// entities take damage as if fully exposed, with no check for cover.
				if (!state.isAir() && radius - 0.75 * d - (state.getBlock().getExplosionResistance() + 0.3F) * 0.3F > 0)
					removeBlock(pos.immutable(), false);
			}
		}
		double reach = radius * 2.0;
		for (Entity e : getEntitiesOfClass(Entity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double impact = 1 - e.position().distanceTo(new net.minecraft.world.phys.Vec3(x, y, z)) / reach;
			if (impact > 0 && e instanceof net.minecraft.world.entity.LivingEntity living)
				living.hurt(damageSources().explosion(source, source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
		}
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}

	public int getBestNeighborSignal(BlockPos pos) {
		int best = 0;
		for (net.minecraft.core.Direction direction : net.minecraft.core.Direction.values())
			best = Math.max(best, getBlockState(pos.relative(direction)).getSignal(this, pos.relative(direction), direction));
		return best;
	}

	public net.minecraft.world.level.block.entity.FuelValues fuelValues() {
		return new net.minecraft.world.level.block.entity.FuelValues();
	}
}
