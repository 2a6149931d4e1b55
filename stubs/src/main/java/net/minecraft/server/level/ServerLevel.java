// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel, not the real one.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level implements net.minecraft.world.level.WorldGenLevel {
	private final MinecraftServer server;
	private final net.minecraft.world.level.StructureManager structureStarts = new net.minecraft.world.level.StructureManager();
	private final net.minecraft.world.level.storage.DimensionDataStorage dataStorage = new net.minecraft.world.level.storage.DimensionDataStorage();
	private long dayTime;
	private long gameTime;
	private final Map<BlockPos, Map.Entry<Block, Long>> blockTicks = new LinkedHashMap<>();
	/** The structure starts that /place structure put down, by position. */
	private final Map<BlockPos, net.minecraft.core.Holder<net.minecraft.world.level.levelgen.structure.Structure>> placedStructures = new LinkedHashMap<>();
	private final RecipeManager recipeManager = new RecipeManager();
	/**
	 * Each level draws its own seed here; in the game every level shares the world's seed.
	 */
	private final long seed = new java.util.Random().nextLong();
	private final net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager structureManager = new net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension);
		this.server = server;
	}

	public RecipeManager recipeAccess() {
		return recipeManager;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public net.minecraft.world.level.StructureManager structureManager() {
		return structureStarts;
	}

	public net.minecraft.world.level.storage.DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public RegistryAccess registryAccess() {
		return server.registryAccess();
	}

	@Override
	public GameRules getGameRules() {
		return server.getGameRules();
	}

	@Override
	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p && !p.isRemoved())
				players.add(p);
		return players;
	}

	@Override
	public long dayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public long getGameTime() {
		return gameTime;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// Inhabited time and moon brightness stay 0 here; the game reads both from the loaded
		// chunk and the moon.
		return new DifficultyInstance(server.getDifficulty(), dayTime, 0, 0);
	}

	public Entity getEntity(java.util.UUID uuid) {
		for (Entity e : entities)
			if (e.getUUID().equals(uuid))
				return e;
		return null;
	}

	@Override
	public long getSeed() {
		return seed;
	}

	public net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	/**
	 * A new cache on every call here, where the game keeps one per level.
	 */
	public net.minecraft.server.level.ServerChunkCache getChunkSource() {
		return new ServerChunkCache(this);
	}

	/** True when no block is set in the section and it lies above the flat ground (y -64 to -61). */
	boolean sectionHasOnlyAir(int chunkX, int sectionY, int chunkZ) {
		if (sectionY == -4)
			return false;
		for (java.util.Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
			if (e.getKey().getX() >> 4 == chunkX && e.getKey().getY() >> 4 == sectionY && e.getKey().getZ() >> 4 == chunkZ && !e.getValue().isAir())
				return false;
		return true;
	}

	/** The stand-in's /place structure: the start is recorded here, as the flat world generates no structures of its own. */
	public void placeStructure(net.minecraft.core.Holder<net.minecraft.world.level.levelgen.structure.Structure> structure, BlockPos pos) {
		placedStructures.put(pos, structure);
	}

	/** The nearest placed start of a structure in the tag within the radius, in chunks, of the position; null when there is none. */
	public BlockPos findNearestMapStructure(net.minecraft.tags.TagKey<net.minecraft.world.level.levelgen.structure.Structure> structureTag, BlockPos pos, int radius, boolean skipExistingChunks) {
		BlockPos nearest = null;
		for (Map.Entry<BlockPos, net.minecraft.core.Holder<net.minecraft.world.level.levelgen.structure.Structure>> start : placedStructures.entrySet())
			if (start.getValue().is(structureTag) && Math.max(Math.abs((start.getKey().getX() >> 4) - (pos.getX() >> 4)), Math.abs((start.getKey().getZ() >> 4) - (pos.getZ() >> 4))) <= radius
					&& (nearest == null || start.getKey().distSqr(pos) < nearest.distSqr(pos)))
				nearest = start.getKey();
		return nearest;
	}

	/** Sent to the players' clients: printed once, as they draw it. */
	public <T extends net.minecraft.core.particles.ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		System.out.println("[particle] " + type + " x" + count + " at " + at(x, y, z));
		return players().size();
	}

	/** One game tick: time moves on, then every entity ticks and the removed ones leave the level. */
	public void tick() {
		gameTime++;
		if (getGameRules().getBoolean(GameRules.RULE_DAYLIGHT))
			dayTime++;
		runBlockTicks();
		tickChunks(getGameRules().getInt(GameRules.RULE_RANDOMTICKING));
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.isRemoved()) {
				tickEntity(entity);
				stepOn(entity);
			}
		entities.removeIf(Entity::isRemoved);
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		blockTicks.putIfAbsent(pos.immutable(), Map.entry(block, gameTime + delay));
	}

	/** The scheduled ticks that are due run, if their block is still there. */
	private void runBlockTicks() {
		for (Map.Entry<BlockPos, Map.Entry<Block, Long>> tick : new ArrayList<>(blockTicks.entrySet()))
			if (tick.getValue().getValue() <= gameTime) {
				blockTicks.remove(tick.getKey());
				BlockState state = getBlockState(tick.getKey());
				if (state.is(tick.getValue().getKey()))
					state.tick(this, tick.getKey(), random);
			}
	}

	/** Random ticks: the game picks randomTickSpeed blocks of every 16x16x16 section, so each block is picked with that chance in 4096. */
	private void tickChunks(int randomTickSpeed) {
		for (Map.Entry<BlockPos, BlockState> block : new ArrayList<>(blocks.entrySet()))
			if (block.getValue().isRandomlyTicking() && random.nextInt(4096) < randomTickSpeed && getBlockState(block.getKey()) == block.getValue())
				block.getValue().randomTick(this, block.getKey(), random);
	}

	/** An entity standing on a block steps on it each tick, as its movement does in the game. */
	private void stepOn(Entity entity) {
		BlockPos on = BlockPos.containing(entity.getX(), entity.getY() - 0.2, entity.getZ());
		BlockState state = getBlockState(on);
		if (!entity.isRemoved() && !state.isAir() && entity.getY() - (on.getY() + 1) < 1.0E-4)
			state.getBlock().stepOn(this, on, state, entity);
	}

	/** As the game guards an entity's tick: EntityTickEvent.Pre (cancelling skips it) and Post; players post PlayerTickEvent around theirs. */
	private void tickEntity(Entity entity) {
		if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled())
			return;
		if (entity instanceof Player player)
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
		entity.tick();
		if (entity instanceof Player player)
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return super.setBlock(pos, state, flags);
	}
}
