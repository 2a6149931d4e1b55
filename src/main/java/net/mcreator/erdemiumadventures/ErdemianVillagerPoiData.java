/*
 * Stores, per server level, the positions and block ids of villager profession POI blocks. The
 * data is kept in two indexes that share the same entry objects: one by packed block position and
 * one by chunk. addBlock, removeBlock and the pruning steps only raise dirtyFlag, and flush turns
 * that into a save request. manageNearbyPois prunes the stored entries in a square around a point,
 * scans loaded chunks for new POI blocks, and then flushes. save and load move the data to and
 * from an NBT list.
 */
package net.mcreator.erdemiumadventures;

import com.mojang.logging.LogUtils;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.saveddata.SavedData;

import org.slf4j.Logger;

public class ErdemianVillagerPoiData extends SavedData {
	private static final String NAME = "erdemian_villager_poi";
	private static final String BLOCKS = "blocks";
	private static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * Keyed by BlockPos.asLong, holding at most one entry per position.
	 */
	private final Long2ObjectOpenHashMap<PoiEntry> byPos = new Long2ObjectOpenHashMap<>();
	/**
	 * Keyed by ChunkPos.asLong of x>>4 and z>>4. Each list holds the same PoiEntry objects as
	 * byPos, and a list is dropped when it becomes empty.
	 */
	private final Long2ObjectOpenHashMap<List<PoiEntry>> byChunk = new Long2ObjectOpenHashMap<>();
	/**
	 * A static lazy cache, shared by every instance and built on first use from the block
	 * registry.
	 */
	private static Set<Block> VALID_POI_BLOCKS = null;

	/**
	 * Raised by each change and cleared by flush; setDirty is called only through flush.
	 */
	private transient boolean dirtyFlag = false;
	/**
	 * Starts at -1 so that the first get logs the size even when it is 0; after that, get logs
	 * only when the size changes.
	 */
	private transient int lastSizeLog = -1;

	public ErdemianVillagerPoiData() {
		log("[POI] Constructed {}", System.identityHashCode(this));
	}
	
	/**
	 * These helpers log only when UpdateUtils.probablyOnMcreator() is true and stay silent
	 * otherwise.
	 */
	public static void log(String s, Object... a) {
		if (UpdateUtils.probablyOnMcreator())
			LOGGER.info(s, a);
	}

	public static void logWarn(String s, Object... a) {
		if (UpdateUtils.probablyOnMcreator())
			LOGGER.warn(s, a);
	}

	public static void logError(String s, Object... a) {
		if (UpdateUtils.probablyOnMcreator())
			LOGGER.error(s, a);
	}

	public static ErdemianVillagerPoiData get(Level level) {
		if (level instanceof ServerLevel server) {
			// Returns the instance already stored for this level, otherwise reads it through load,
			// otherwise builds an empty one.
			ErdemianVillagerPoiData data = server.getDataStorage().computeIfAbsent(
					new SavedData.Factory<>(ErdemianVillagerPoiData::new, ErdemianVillagerPoiData::load),
					NAME
			);
			int size = data.byPos.size();
			if (data.lastSizeLog != size) {
				data.lastSizeLog = size;
				log("[POI] size={}", size);
			}
			return data;
		}
		// Non-server levels get an exception, never null.
		throw new IllegalStateException("Client access is not allowed");
	}

	/**
	 * A live view of byPos values. Changes made through it reach byPos only, and they neither
	 * touch byChunk nor raise dirtyFlag.
	 */
	public Collection<PoiEntry> getBlocks() {
		return byPos.values();
	}

	public void addBlock(BlockPos pos, ResourceLocation id) {
		long key = pos.asLong();
		// For a position that is already stored the call does nothing, so the first id recorded
		// there is kept.
		if (byPos.containsKey(key)) return;

		PoiEntry entry = new PoiEntry(pos.getX(), pos.getY(), pos.getZ(), id.toString());
		byPos.put(key, entry);

		// The arithmetic shift floors, so for example x=-1 and z=17 give chunk (-1, 1).
		long chunkKey = ChunkPos.asLong(pos.getX() >> 4, pos.getZ() >> 4);
		byChunk.computeIfAbsent(chunkKey, k -> new ArrayList<>()).add(entry);

		dirtyFlag = true;
	}
	
	/**
	 * Collects every registered block whose id passes isValidProfessionPoi and skips blocks
	 * without a key. The immutable copy is cached, so later calls reuse the same set.
	 */
	private static Set<Block> validPoiBlocks() {
		Set<Block> blocks = ErdemianVillagerPoiData.VALID_POI_BLOCKS;
		if (blocks != null) {
			return blocks;
		}

		HashSet<Block> set = new HashSet<>();
		for (Block block : BuiltInRegistries.BLOCK) {
			ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
			if (id == null) continue;
			if (ErdemianVillagerProfessions.isValidProfessionPoi(id.toString())) {
				set.add(block);
			}
		}
		blocks = Set.copyOf(set);
		ErdemianVillagerPoiData.VALID_POI_BLOCKS = blocks;
		return blocks;
	}

	/**
	 * Covers a square of side 2*radius+1 centred on center in x and z, over the dimension's full
	 * build height. In the first pass, stored entries inside the square are dropped when their
	 * chunk is unloaded, when the block there is no longer a valid POI, or when its id differs
	 * from the stored one. In the second pass, POI blocks in loaded chunks that are not yet stored
	 * are added.
	 */
	public void manageNearbyPois(ServerLevel level, BlockPos center, int radius) {
		Set<Block> valid = validPoiBlocks();

		final int minX = center.getX() - radius;
		final int maxX = center.getX() + radius;
		final int minZ = center.getZ() - radius;
		final int maxZ = center.getZ() + radius;

		// For example, center x=20 and radius 8 give minX=12 and maxX=28, which covers chunk
		// columns 0 to 1.
		final int minCX = minX >> 4;
		final int maxCX = maxX >> 4;
		final int minCZ = minZ >> 4;
		final int maxCZ = maxZ >> 4;

		final int minY = level.dimensionType().minY();
		// maxY is exclusive, which is why the check below uses y >= maxY.
		final int maxY = minY + level.dimensionType().height();

		
		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

		ObjectIterator<Map.Entry<Long, PoiEntry>> it = byPos.entrySet().iterator();
		while (it.hasNext()) {
			PoiEntry entry = it.next().getValue();
			int x = entry.x;
			int y = entry.y;
			int z = entry.z;

			// Entries outside the square are left untouched, however stale they may be.
			if (x < minX || x > maxX || z < minZ || z > maxZ || y < minY || y >= maxY) {
				continue;
			}

			pos.set(x, y, z);
			// Each removal drops the entry from the chunk index too and marks the data changed.
			if (!level.isLoaded(pos)) {
				it.remove();
				removeFromChunkIndex(entry);
				continue;
			}
			Block block = level.getBlockState(pos).getBlock();
			if (!valid.contains(block)) {
				it.remove();
				removeFromChunkIndex(entry);
				continue;
			}
			ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
			// If a different valid POI block now stands at the position, the entry is removed here
			// and re-added with the new id by the scan below, since byPos no longer holds that
			// key.
			if (id == null || !entry.id.equals(id.toString())) {
				it.remove();
				removeFromChunkIndex(entry);
			}
		}

		for (int cx = minCX; cx <= maxCX; cx++) {
			for (int cz = minCZ; cz <= maxCZ; cz++) {
				// getChunkNow gives null for unloaded chunks, so the scan never loads chunks.
				LevelChunk chunk = level.getChunkSource().getChunkNow(cx, cz);
				if (chunk == null) continue;

				// These clamp the local x and z range to the square. With minX=12 and maxX=28,
				// chunk 0 gives 12 to 15 and chunk 1 gives 0 to 12.
				int startSX = Math.max(0, minX - (cx << 4));
				int endSX = Math.min(15, maxX - (cx << 4));
				int startSZ = Math.max(0, minZ - (cz << 4));
				int endSZ = Math.min(15, maxZ - (cz << 4));

				LevelChunkSection[] sections = chunk.getSections();
				for (int si = 0; si < sections.length; si++) {
					LevelChunkSection section = sections[si];
					// Empty or all-air sections cannot contain a POI, so they are skipped.
					if (section == null || section.hasOnlyAir()) continue;
					// baseY is the world Y of the bottom of this section, and the offsets below
					// are 0 to 15 within it.
					int baseY = chunk.getSectionYFromSectionIndex(si) << 4;
					int startY = Math.max(minY, baseY);
					int endY = Math.min(maxY - 1, baseY + 15);
					if (startY > endY) continue;

					int startYOff = startY - baseY;
					int endYOff = endY - baseY;

					for (int sx = startSX; sx <= endSX; sx++) {
						int x = (cx << 4) + sx;
						for (int sz = startSZ; sz <= endSZ; sz++) {
							int z = (cz << 4) + sz;
							for (int yOff = startYOff; yOff <= endYOff; yOff++) {
								int y = baseY + yOff;
								long key = BlockPos.asLong(x, y, z);
								// Positions already stored are skipped, so their entries are never
								// replaced.
								if (byPos.get(key) != null) continue;

								Block block = section.getBlockState(sx, yOff, sz).getBlock();
								if (!valid.contains(block)) continue;

								ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
								if (id == null) continue;

								addBlock(new BlockPos(x, y, z), id);
							}
						}
					}
				}
			}
		}

		// A save is only marked if something was actually added or removed.
		flush();
	}

	/**
	 * Mirrors a removal that the caller already made from byPos.
	 */
	private void removeFromChunkIndex(PoiEntry entry) {
		long chunkKey = ChunkPos.asLong(entry.x >> 4, entry.z >> 4);
		List<PoiEntry> list = byChunk.get(chunkKey);
		if (list != null) {
			list.remove(entry);
			if (list.isEmpty()) {
				byChunk.remove(chunkKey);
			}
		}
		dirtyFlag = true;
	}

	/**
	 * Uses ErdemianVillagerUtils.SCAN_RADIUS as the radius.
	 */
	public void manageNearbyPois(ServerLevel level, BlockPos center) {
		manageNearbyPois(level, center, ErdemianVillagerUtils.SCAN_RADIUS);
	}

	public void removeBlock(BlockPos pos) {
		long key = pos.asLong();
		PoiEntry entry = byPos.remove(key);
		// An unknown position leaves the data unchanged and does not raise dirtyFlag.
		if (entry == null) return;

		long chunkKey = ChunkPos.asLong(entry.x >> 4, entry.z >> 4);
		List<PoiEntry> list = byChunk.get(chunkKey);
		if (list != null) {
			list.remove(entry);
			if (list.isEmpty()) {
				byChunk.remove(chunkKey);
			}
		}

		dirtyFlag = true;
	}

	public boolean hasBlock(BlockPos pos) {
		return byPos.containsKey(pos.asLong());
	}

	/**
	 * Calling this with no pending change does nothing.
	 */
	public void flush() {
		if (dirtyFlag) {
			setDirty();
			dirtyFlag = false;
		}
	}

	/**
	 * Gathers the entries of a (2*chunkRadius+1) square of chunks around the center's chunk;
	 * chunkRadius=1 means 9 chunks. The result is a new list holding the shared entries, with no
	 * filtering by distance or height.
	 */
	public List<PoiEntry> getNearby(BlockPos center, int chunkRadius) {
		List<PoiEntry> out = new ArrayList<>();
		int cx = center.getX() >> 4;
		int cz = center.getZ() >> 4;

		for (int x = cx - chunkRadius; x <= cx + chunkRadius; x++) {
			for (int z = cz - chunkRadius; z <= cz + chunkRadius; z++) {
				List<PoiEntry> list = byChunk.get(ChunkPos.asLong(x, z));
				if (list != null) out.addAll(list);
			}
		}

		return out;
	}

	@Override
	public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
		ListTag list = new ListTag();

		int removedFromPosIndex = 0;
		int removedFromChunkIndex = 0;
		int removedEmptyChunks = 0;

		ObjectIterator<Long2ObjectMap.Entry<PoiEntry>> it = byPos.long2ObjectEntrySet().iterator();
		while (it.hasNext()) {
			Long2ObjectMap.Entry<PoiEntry> entry = it.next();
			PoiEntry poi = entry.getValue();

			if (!ErdemianVillagerProfessions.isValidProfessionPoi(poi.id)) {
				it.remove();
				removedFromPosIndex++;

				long chunkKey = ChunkPos.asLong(poi.x >> 4, poi.z >> 4);
				List<PoiEntry> chunkList = byChunk.get(chunkKey);
				if (chunkList != null) {
					chunkList.remove(poi);
					removedFromChunkIndex++;

					if (chunkList.isEmpty()) {
						byChunk.remove(chunkKey);
						removedEmptyChunks++;
					}
				}
				continue;
			}

			CompoundTag nbt = new CompoundTag();
			nbt.putInt("x", poi.x);
			nbt.putInt("y", poi.y);
			nbt.putInt("z", poi.z);
			nbt.putString("id", poi.id);
			list.add(nbt);
		}

		tag.put(BLOCKS, list);

		// By this point byPos.size() equals the number of entries written.
		log("[POI] Saved {} POI entries", byPos.size());
		if (removedFromPosIndex > 0) log("[POI] Removed {} invalid POIs from index", removedFromPosIndex);
		if (removedFromChunkIndex > 0) log("[POI] Removed {} POIs from chunk index", removedFromChunkIndex);
		if (removedEmptyChunks > 0) log("[POI] Removed {} empty chunk lists", removedEmptyChunks);

		return tag;
	}

	/**
	 * Rebuilds both indexes through addBlock, so duplicate positions collapse to the first entry.
	 * Ids that cannot be parsed or that fail the POI check are skipped. A missing "blocks" list
	 * yields empty data.
	 */
	public static ErdemianVillagerPoiData load(CompoundTag tag, HolderLookup.Provider provider) {
		ErdemianVillagerPoiData data = new ErdemianVillagerPoiData();

		int skippedInvalid = 0;

		if (tag.contains(BLOCKS, Tag.TAG_LIST)) {
			ListTag list = tag.getList(BLOCKS, Tag.TAG_COMPOUND);
			for (int i = 0; i < list.size(); i++) {
				CompoundTag e = list.getCompound(i);

				BlockPos pos = new BlockPos(e.getInt("x"), e.getInt("y"), e.getInt("z"));
				ResourceLocation id = ResourceLocation.tryParse(e.getString("id"));

				if (id == null || !ErdemianVillagerProfessions.isValidProfessionPoi(id.toString())) {
					skippedInvalid++;
					continue;
				}

				data.addBlock(pos, id);
			}
		}

		data.postLoadValidate();

		log("[POI] Loaded {} POI entries", data.byPos.size());
		if (skippedInvalid > 0) log("[POI] Skipped {} invalid POI entries", skippedInvalid);

		return data;
	}

	/**
	 * Keys are collected first and removed afterwards, because the entry set is not changed while
	 * it is being walked.
	 */
	private void postLoadValidate() {
		List<Long> remove = new ArrayList<>();

		for (var it = byPos.long2ObjectEntrySet().iterator(); it.hasNext(); ) {
			Long2ObjectMap.Entry<PoiEntry> entry = it.next();
			PoiEntry poi = entry.getValue();

			BlockPos pos = new BlockPos(poi.x, poi.y, poi.z);
			ResourceLocation id = ResourceLocation.tryParse(poi.id);

			if (id == null || !ErdemianVillagerProfessions.isValidProfessionPoi(poi.id)) {
				remove.add(entry.getLongKey());
				continue;
			}

			if (!worldMatches(poi, pos, id)) {
				remove.add(entry.getLongKey());
			}
		}

		for (long key : remove) {
			PoiEntry poi = byPos.remove(key);
			if (poi == null) continue;

			long chunkKey = ChunkPos.asLong(poi.x >> 4, poi.z >> 4);
			List<PoiEntry> chunkList = byChunk.get(chunkKey);
			if (chunkList != null) {
				chunkList.remove(poi);
				if (chunkList.isEmpty()) {
					byChunk.remove(chunkKey);
				}
			}
		}
	}

	private boolean worldMatches(PoiEntry poi, BlockPos pos, ResourceLocation id) {
		// Only checks that a position and an id are present; the world itself is not queried.
		if (pos == null || id == null) {
			return false;
		}

		return true;
	}

	/**
	 * Fields are final. equals is not overridden, so list.remove in the index methods matches only
	 * the same instance.
	 */
	public static class PoiEntry {
		public final int x;
		public final int y;
		public final int z;
		public final String id;

		public PoiEntry(int x, int y, int z, String id) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.id = id;
		}

		public BlockPos getPos() {
			return new BlockPos(x, y, z);
		}

		/**
		 * Returns null when the stored id string cannot be parsed.
		 */
		public ResourceLocation getId() {
			return ResourceLocation.tryParse(id);
		}
	}
}
