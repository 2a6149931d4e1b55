/*
 * Keeps numbered raids in per-level saved data, each a compound tag stored under "raid_" plus its
 * id, alongside a shared next-index counter and timer. Raid is a small handle of level and id that
 * caches no field values: getters read the stored tag through data() and fall back to defaults,
 * and setters write a field then call save() to mark the data dirty. start() takes the next index,
 * fills in a fresh raid if none is stored there and then advances the index. getRaidAt finds the
 * nearest ongoing raid around an entity, and spawnRaiders places the current wave on the ground
 * and tags each raider with the raid id.
 */
package net.mcreator.erdemiumadventures.world.raid;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.erdemiumadventures.entity.ErdemiaRaider;
import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ErdemiaRaid {
    /**
     * Default radius for new raids and the fallback of getRadius(); MIN_RADIUS is the inner edge
     * of the spawn ring.
     */
    public static final int MAX_RADIUS = 48;
    public static final int MIN_RADIUS = 24;

    /**
     * Raid keys are this prefix plus the decimal id, for example id 7 gives "raid_7", and
     * getRaidAt parses the id back out of the key.
     */
    public static final String RAID_PREFIX_TAG = "raid_";
    public static final String GENERIC_TAG = "generic";
    public static final String NEXT_INDEX_TAG = "next_index";

    public static final String TIMER_TAG = "timer";

    public static final String START_POSITION_TAG = "start_position";
    public static final String HELPERS_TAG = "helpers";
    public static final String WAVE_TAG = "wave";
    public static final String RADIUS_TAG = "radius";
    public static final String DIFFICULTY_TAG = "difficulty";
    public static final String RESULT_TAG = "result";

    public static final int[] BASE_WAVE_AMOUNTS = new int[] { 0, 3, 5, 7 };

    // ----------------- INTERNAL HELPER FUNCTIONS -----------------
    private static ErdemiaRaidData data(Level level) {
        // Every helper fetches the saved data again through ErdemiaRaidData.get, so nothing is
        // held between calls.
        return ErdemiaRaidData.get(level);
    }

    private static String raidKey(int id) {
        return RAID_PREFIX_TAG + id;
    }

    private static CompoundTag read(Level level, String key) {
        return data(level).getRaid(key);
    }

    private static void write(Level level, String key, CompoundTag tag) {
        data(level).setRaid(key, tag);
    }

    private static boolean exists(Level level, String key) {
        return data(level).hasRaid(key);
    }

    public static class Raid {
        private final Level level;
        private final int id;
        private final String key;

        /**
         * Private, so handles are made through of() or getRaid().
         */
        private Raid(Level level, int id) {
            this.level = level;
            this.id = id;
            this.key = raidKey(id);
        }

        private CompoundTag data() {
            return ErdemiaRaidData.get(level).getRaid(key);
        }

        public static Raid of(Level level, int id) {
            return new Raid(level, id);
        }

        public boolean exists() {
            return ErdemiaRaid.exists(level, key);
        }

        public int getId() {
            return id;
        }

        // -------- Result --------
        public Results getResult() {
            return Results.getResultFromId(data().getString(RESULT_TAG));
        }

        /**
         * Ends an existing raid: stores the result and tells the players in the raid area. A raid
         * that does not exist, or has already ended, is left as it is.
         */
        public void endRaidWithResult(Results result) {
            // exists() is checked first so that a raid with no stored tag is never read or written
            // here.
            if (!exists() || getResult() != Results.ONGOING)
                return;
            data().putString(RESULT_TAG, result.getId());
            save();
            // Only players inside the cube from area() are told, and passing true to
            // displayClientMessage shows the text on the action bar.
            for (Player player : level.getEntitiesOfClass(Player.class, area(), e -> true))
                player.displayClientMessage(result.getDisplayName(), true);
        }

        // -------- Area --------
        /**
         * The cube of getRadius() blocks around the start position.
         */
        private AABB area() {
            // Needs a stored start position, since getStartPosition() returns null without one.
            BlockPos pos = getStartPosition();
            Vec3 center = new Vec3(pos.getX(), pos.getY(), pos.getZ());
            // inflate grows every axis, including Y, so radius 48 gives a box 96 blocks wide and
            // 96 tall around the start.
            return new AABB(center, center).inflate(getRadius());
        }

        /**
         * Horizontal distance from the entity to the start position.
         */
        private double distanceToCenter(Entity entity) {
            BlockPos pos = getStartPosition();
            // Y is ignored, so an entity 3 blocks off in X and 4 in Z is 5 away at any height.
            return Math.sqrt(Math.pow(entity.getX() - pos.getX(), 2) + Math.pow(entity.getZ() - pos.getZ(), 2));
        }

        /**
         * True when an entity of an existing raid is out in the ring where raiders spawn, farther
         * than MIN_RADIUS from the start position.
         */
        public boolean isFarFromCenter(Entity entity) {
            if (!exists())
                return false;
            return distanceToCenter(entity) > MIN_RADIUS;
        }

        /**
         * Living raiders that were spawned for this raid, wherever they are in the raid area.
         */
        public int countRaiders() {
            if (!exists())
                return 0;
            // Matching DATA_SpawnRaid against this id keeps raiders from an overlapping raid out
            // of the count.
            return level.getEntitiesOfClass(ErdemiaRaider.class, area(), e -> e.isAlive() && e.isInRaid() && e.getEntityData().get(ErdemiaRaider.DATA_SpawnRaid) == id).size();
        }

        /**
         * Living Erdemian villagers in the raid area; a dying villager no longer counts.
         */
        public int countErdemianVillagers() {
            if (!exists())
                return 0;
            return level.getEntitiesOfClass(ErdemianVillagerEntity.class, area(), e -> e.isAlive()).size();
        }

        // -------- Start position --------
        public BlockPos getStartPosition() {
            CompoundTag data = data();
            // Returns null when absent; area(), distanceToCenter() and randomSpawnPos()
            // dereference the result.
            if (!data.contains(START_POSITION_TAG))
                return null;

            // Reads the list in the x, y, z order that setStartPosition writes.
            ListTag list = data.getList(START_POSITION_TAG, Tag.TAG_INT);
            return new BlockPos(list.getInt(0), list.getInt(1), list.getInt(2));
        }

        public void setStartPosition(BlockPos pos) {
            CompoundTag data = data();
            ListTag array = new ListTag();

            array.add(IntTag.valueOf(pos.getX()));
            array.add(IntTag.valueOf(pos.getY()));
            array.add(IntTag.valueOf(pos.getZ()));

            data.put(START_POSITION_TAG, array);
            save();
        }

        // -------- Wave --------
        public int getWave() {
            CompoundTag data = data();
            // A raid without a stored wave counts as wave 1.
            return data.contains(WAVE_TAG) ? data.getInt(WAVE_TAG) : 1;
        }

        public void setWave(int value) {
            CompoundTag data = data();
            data.putInt(WAVE_TAG, value);
            save();
        }

        // -------- Radius --------
        public int getRadius() {
            CompoundTag data = data();
            return data.contains(RADIUS_TAG) ? data.getInt(RADIUS_TAG) : MAX_RADIUS;
        }

        public void setRadius(int value) {
            CompoundTag data = data();
            data.putInt(RADIUS_TAG, value);
            save();
        }

        // -------- Difficulty --------
        public int getDifficulty() {
            CompoundTag data = data();
            return data.contains(DIFFICULTY_TAG) ? data.getInt(DIFFICULTY_TAG) : 2; // NORMAL
        }

        public void setDifficulty(int value) {
            CompoundTag data = data();
            data.putInt(DIFFICULTY_TAG, value);
            save();
        }

        // -------- Helpers --------
        public ListTag getHelpers() {
            CompoundTag data = data();
            // A fresh empty list is returned when nothing is stored, and addHelper writes it back
            // through setHelpers, so appending works in both cases; duplicate ids are not
            // filtered.
            return data.contains(HELPERS_TAG) ? data.getList(HELPERS_TAG, Tag.TAG_STRING) : new ListTag();
        }

        public void setHelpers(ListTag array) {
            CompoundTag data = data();
            data.put(HELPERS_TAG, array);
            save();
        }

        public void addHelper(String uuid) {
            ListTag array = getHelpers();
            array.add(StringTag.valueOf(uuid));
            setHelpers(array);
        }

        public void save() {
            // Only marks the data dirty; the setters edit the tag from data() first and then call
            // this so the change is saved.
            ErdemiaRaidData.get(level).setDirty();
        }

        public BlockPos randomSpawnPos() {
            // The ring radius falls in MIN_RADIUS up to just under getRadius() after truncation,
            // so 24 to 47 with the default 48.
            int radius = (int) (MIN_RADIUS + (Math.random() * (getRadius() - MIN_RADIUS)));
            BlockPos pos = getStartPosition();

            // Each axis takes its own offset from -radius to radius, so the point lies in a square
            // around the start; with radius 30 the offset could be (2, -5).
            int x = pos.getX() + (int) (radius - (radius * 2) * Math.random());
            int z = pos.getZ() + (int) (radius - (radius * 2) * Math.random());

            // Keeps the start Y; spawnRaiders replaces it with the surface height.
            return BlockPos.containing(x, pos.getY(), z);
        }

        // Spawns the current wave clustered around one random point of the raid area
        public void spawnRaiders() {
            BlockPos origin = getStartPosition();
            BlockPos base = randomSpawnPos();
            // Wave 1 uses index 0, and waves past the last entry of Waves.WAVES reuse the last
            // array.
            int waveIndex = Math.min(getWave(), Waves.WAVES.length) - 1;
            EntityType<?>[] wave = Waves.WAVES[waveIndex];

            for (int i = 0; i < wave.length; i++) {
                // 8 * random - 4 lies in -4 to just under 4, and the int cast truncates toward
                // zero, so each raider lands -3 to 3 blocks from the cluster point.
                BlockPos pos = base.offset((int) (8.0 * Math.random() - 4.0), 0, (int) (8.0 * Math.random() - 4.0));
                // The MOTION_BLOCKING heightmap gives the first Y above the topmost
                // motion-blocking block, so raiders are placed on the surface.
                int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ());
                pos = new BlockPos(pos.getX(), y, pos.getZ());

                // Entities are spawned only on a ServerLevel; elsewhere entity stays null and no
                // raider is tagged.
                Entity entity = level instanceof ServerLevel serverLevel ? wave[i].spawn(serverLevel, pos, EntitySpawnReason.EVENT) : null;
                if (entity instanceof ErdemiaRaider raider)
                    raider.setRaiderForRaid(id, getWave(), origin);
            }
        }
    }

    // -------- Top-level helpers --------

    public static Raid getRaid(Level level, int index) {
        return Raid.of(level, index);
    }

    /**
     * The ongoing raid whose area holds the entity, nearest start first. Without one, a raid that
     * does not exist is returned, so callers can ask exists(); null only off the server.
     */
    public static Raid getRaidAt(Entity entity) {
        // Saved raid data is read only on the server, so other levels get null.
        if (!(entity.level() instanceof ServerLevel level))
            return null;
        Raid found = null;
        double best = Double.MAX_VALUE;
        for (String key : data(level).getRaidsTag().getAllKeys()) {
            // Keys without the prefix or with a non-numeric suffix are skipped rather than failing
            // the search.
            if (!key.startsWith(RAID_PREFIX_TAG))
                continue;
            int id;
            try {
                id = Integer.parseInt(key.substring(RAID_PREFIX_TAG.length()));
            } catch (NumberFormatException e) {
                continue;
            }
            Raid raid = getRaid(level, id);
            if (raid.getResult() != Results.ONGOING)
                continue;
            double distance = raid.distanceToCenter(entity);
            // Uses the horizontal distance against each raid's own radius, so the test is a
            // circle, unlike the cube from area(); on a tie the raid found first is kept.
            if (distance <= raid.getRadius() && distance < best) {
                best = distance;
                found = raid;
            }
        }
        // Falls back to a handle for id -1.
        return found != null ? found : getRaid(level, -1);
    }

    public static long getRaidIndex(Level level) {
        return data(level).getNextIndex();
    }

    public static void setRaidIndex(Level level, int id) {
        data(level).setNextIndex(id);
    }

    public static long getTimer(Level level) {
        return data(level).getTimer();
    }

    // ---- Pretty-print a raid as component lines ----
    public static List<Component> raidToComponentLines(Level level, int raidId) {
    	CompoundTag root = ErdemiaRaidData.get(level).getRaid(RAID_PREFIX_TAG + raidId);
        List<Component> out = new ArrayList<>();
        // The root is passed without a key name, so no opening line is written for it.
        format(root, null, 0, out);
        return out;
    }

    // Recursive NBT formatter
    private static void format(Tag tag, String keyName, int indent, List<Component> out) {
        // Two spaces of indentation per nesting level.
        final String pad = "  ".repeat(indent);

        if (tag instanceof CompoundTag ct) {
            if (keyName != null) out.add(Component.literal(pad + keyName + ": {"));
            for (String k : ct.getAllKeys()) {
                Tag vt = ct.get(k);
                format(vt, k, indent + 1, out);
            }
            out.add(Component.literal(pad + "}"));
        } else if (tag instanceof ListTag lt) {
            String open = pad + (keyName != null ? keyName + ": " : "") + "[";
            out.add(Component.literal(open));
            for (int i = 0; i < lt.size(); i++) {
                Tag elem = lt.get(i);
                // Nested compounds and lists recurse one level deeper without a key; plain values
                // are printed with toString at that deeper indent.
                if (elem instanceof CompoundTag || elem instanceof ListTag) {
                    format(elem, null, indent + 1, out);
                } else {
                    out.add(Component.literal("  ".repeat(indent + 1) + elem.toString()));
                }
            }
            out.add(Component.literal(pad + "]"));
        } else {
            // Plain values print as "key: value", or just the value inside a list.
            if (keyName != null)
                out.add(Component.literal(pad + keyName + ": " + tag));
            else
                out.add(Component.literal(pad + tag.toString()));
        }
    }

    public static void setTimer(Level level, int value) {
        data(level).setTimer(value);
    }

    public static void tickTimer(Level level) {
        // Only server levels advance the timer, by one per call.
        if (level instanceof ServerLevel lvl) {
            ErdemiaRaidData data = data(lvl);
            data.setTimer(data.getTimer() + 1);
        }
    }

    public static long getCurrentTimer(Level level) {
        return getTimer(level);
    }

    public static boolean inErdemia(Level level) {
        // ResourceKey.create returns the shared key instance for a registry and location, so this
        // identity check matches the dimension's key.
        return level.dimension() == ResourceKey.create(
                Registries.DIMENSION,
                ResourceLocation.parse("erdemium_adventures:erdemia"));
    }

    public static void start(Level level, BlockPos pos) {
        if (!inErdemia(level))
            return;

        // The stored next index is narrowed to int to form the raid id.
        int id = (int) getRaidIndex(level);

        Raid raid = getRaid(level, id);
        // A raid already stored under this id is left unchanged.
        if (!raid.exists()) {
            raid.setStartPosition(pos);
            raid.setWave(1);
            raid.setRadius(MAX_RADIUS);
            raid.setHelpers(new ListTag());
            // Stores the level's difficulty id at the moment the raid starts.
            raid.setDifficulty(level.getDifficulty().getId());
            // The result is written straight into the tag because the only setter for it,
            // endRaidWithResult, returns early unless the raid is already ongoing.
            raid.data().putString(RESULT_TAG, Results.ONGOING.getId());
            raid.save();
        }

        // The index advances even when the raid already existed, so the next call uses a new id.
        setRaidIndex(level, id + 1);
    }

    /**
     * Starts a raid centred on the entity's block.
     */
    public static void start(Entity entity) {
        start(entity.level(), entity.blockPosition());
    }

    public static void start(LevelAccessor world, BlockPos pos) {
        // LevelAccessor values that are not server levels are ignored.
        if (!(world instanceof ServerLevel serverLevel)) return;
        start(serverLevel, pos);
    }
}
