/*
 * Keeps per-level raid state in the server's saved data under the name erdemium_raids: a compound
 * of raid entries keyed by string, plus a next index and a timer counter. get loads or creates the
 * instance for a ServerLevel. Callers read or replace entries through getRaid, getRaidCopy and
 * setRaid, and validateRaid fills missing fields with defaults whenever an entry is fetched,
 * stored, saved or loaded. Setters and removeRaid mark the data dirty so the game writes it out,
 * while save and load each work on copies of every entry.
 */
package net.mcreator.erdemiumadventures.world.raid;

import com.mojang.logging.LogUtils;

import java.util.UUID;

import net.mcreator.erdemiumadventures.UpdateUtils;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

import org.slf4j.Logger;

public class ErdemiaRaidData extends SavedData {



    /**
     * Storage name passed to computeIfAbsent; it names the level's saved-data file, so changing it
     * leaves existing raids unread.
     */
    private static final String NAME = "erdemium_raids";
    private static final String RAIDS = "raids";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Live map from raid key to raid compound; getRaid and getRaidsTag hand out this object's
     * contents directly, not copies.
     */
    private final CompoundTag raidsTag = new CompoundTag();

    private long nextIndex;
    private long timer;

    /**
     * Logs at debug level only when UpdateUtils.probablyOnMcreator() returns true; otherwise the
     * message is dropped.
     */
    public static void log(String message, Object... params) {
        if (UpdateUtils.probablyOnMcreator()) {
            LOGGER.debug(message, params);
        }
    }

    public ErdemiaRaidData() {

    }

    /**
     * Returns the single instance held by the level's data storage, creating an empty one or
     * loading it from disk on first request; a client-side level gets an IllegalStateException, so
     * call this only with a ServerLevel.
     */
    public static ErdemiaRaidData get(Level level) {
        if(level instanceof ServerLevel serverLevel) {
            return serverLevel.getDataStorage().computeIfAbsent(new Factory<>(ErdemiaRaidData::new, ErdemiaRaidData::load), NAME);
        }
        throw new IllegalStateException("ErdemiaRaidData accessed on client side");
    }

    /**
     * Returns the stored tag itself, so edits through it change the live data; a missing key, or
     * one holding a non-compound tag, is replaced by a fresh entry filled with defaults. Neither
     * path marks the data dirty, so such changes are written only after a setter, setRaid or
     * removeRaid marks it.
     */
    public CompoundTag getRaid(String key) {
        CompoundTag raid;
        if (this.raidsTag.contains(key, Tag.TAG_COMPOUND)) {
            raid = this.raidsTag.getCompound(key);
        } else {
            raid = new CompoundTag();
            this.raidsTag.put(key, raid);
        }
        this.validateRaid(raid);
        return raid;
    }

    /**
     * Detached copy to edit without touching stored state, to be written back with setRaid; it
     * still creates the stored entry if it was absent.
     */
    public CompoundTag getRaidCopy(String key) {
        return this.getRaid(key).copy();
    }

    /**
     * Fills defaults into the caller's own tag and stores that same object, so later edits to that
     * tag also change the stored raid.
     */
    public void setRaid(String key, CompoundTag raid) {
        this.validateRaid(raid);
        this.raidsTag.put(key, raid);
        this.setDirty();
    }

    /**
     * Checks without creating anything, unlike getRaid; a key that holds a non-compound tag counts
     * as absent.
     */
    public boolean hasRaid(String key) {
        return this.raidsTag.contains(key, Tag.TAG_COMPOUND);
    }

    public long getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(long nextIndex) {
        this.nextIndex = nextIndex;
        this.setDirty();
    }

    public long getTimer() {
        return timer;
    }

    public void setTimer(long timer) {
        this.timer = timer;
        this.setDirty();
    }

    public void removeRaid(String key) {
        this.raidsTag.remove(key);
        this.setDirty();
    }

    /**
     * Exposes the backing tag directly; edits through it skip both validation and the dirty flag.
     */
    public CompoundTag getRaidsTag() {
        return this.raidsTag;
    }

    @Override
    public CompoundTag save(CompoundTag nbt, HolderLookup.Provider provider) {
        nbt.putLong("next_index", this.nextIndex);
        nbt.putLong("timer", this.timer);
        // Each entry is copied before validation so defaults added for the file leave the
        // in-memory tags unchanged; for example, an entry lacking wave is written with wave 1
        // while the live entry still lacks it.
        CompoundTag raidsTag = new CompoundTag();
        for (String key : this.raidsTag.getAllKeys()) {
          CompoundTag raidTag = this.raidsTag.getCompound(key).copy();

          LOGGER.debug("[RAID] Save: before: {} (key: {})", raidTag.toString(), key);
          this.validateRaid(raidTag);
          LOGGER.debug("[RAID] Save: after: {} (validateRaid)", raidTag.toString());
          raidsTag.put(key, raidTag);
        }
        nbt.put(RAIDS, raidsTag);
        return nbt;
    }

    /**
     * Missing next_index or timer read as 0 through getLong's default, and a file without a raids
     * compound yields no entries; each stored entry is copied and completed with defaults before
     * it joins the live map.
     */
    public static ErdemiaRaidData load(CompoundTag nbt, HolderLookup.Provider provider) {
        ErdemiaRaidData data = new ErdemiaRaidData();
        data.nextIndex = nbt.getLong("next_index");
        data.timer = nbt.getLong("timer");
        if (nbt.contains(RAIDS, Tag.TAG_COMPOUND)) {
            CompoundTag raidsTag = nbt.getCompound(RAIDS);
            for (String key : raidsTag.getAllKeys()) {
              CompoundTag raidTag = raidsTag.getCompound(key).copy();
              LOGGER.debug("[RAID] Load: before: {} (key: {})", raidTag.toString(), key);
              data.validateRaid(raidTag);
              LOGGER.debug("[RAID] Load: after: {} (validateRaid)", raidTag.toString());
              data.raidsTag.put(key, raidTag);
            }
        }
        return data;
    }

    /**
     * Adds only absent fields, logging a warning for each one; values already present are kept
     * whatever their type or range. Among the defaults, wave is 1, radius 96, difficulty 2, both
     * raider times 200, removal_timer 600 and result invalid. bossbar_id comes from a fresh random
     * UUID, so each call on an entry without one produces a different id.
     */
    private void validateRaid(CompoundTag raid) {
        String key = "raid_" + raid.getId();
        if (!raid.contains("start_position")) {
            ListTag startPosition = new ListTag();
            startPosition.add(IntTag.valueOf(0));
            startPosition.add(IntTag.valueOf(0));
            startPosition.add(IntTag.valueOf(0));
            raid.put("start_position", startPosition);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=(0,0,0)", key, "start_position");
        }
        if (!raid.contains("helpers")) {
            ListTag helpers = new ListTag();
            raid.put("helpers", helpers);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=empty", key, "helpers");
        }
        if (!raid.contains("wave")) {
            raid.putInt("wave", 1);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=1", key, "wave");
        }
        if (!raid.contains("last_spawned_wave")) {
            raid.putInt("last_spawned_wave", 0);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=0", key, "last_spawned_wave");
        }
        if (!raid.contains("radius")) {
            raid.putInt("radius", 96);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default={}", key, "radius", 96);
        }
        if (!raid.contains("difficulty")) {
            raid.putInt("difficulty", 2);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=2", key, "difficulty");
        }
        if (!raid.contains("omen_level")) {
            raid.putInt("omen_level", 0);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=0", key, "omen_level");
        }
        if (!raid.contains("raid_start_time")) {
            raid.putInt("raid_start_time", 0);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=0", key, "raid_start_time");
        }
        if (!raid.contains("last_raider_time")) {
            raid.putInt("last_raider_time", 0);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=0", key, "last_raider_time");
        }
        if (!raid.contains("next_raider_time")) {
            raid.putInt("next_raider_time", 200);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default={}", key, "next_raider_time", 200);
        }
        if (!raid.contains("next_raider_time_relative")) {
            raid.putInt("next_raider_time_relative", 200);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default={}", key, "next_raider_time_relative", 200);
        }
        if (!raid.contains("raider_count")) {
            raid.putInt("raider_count", 0);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=0", key, "raider_count");
        }
        if (!raid.contains("max_health")) {
            raid.putInt("max_health", 0);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=0", key, "max_health");
        }
        if (!raid.contains("result")) {
            raid.putString("result", Results.INVALID.getId());
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default=INVALID", key, "result");
        }
        if (!raid.contains("removal_timer")) {
            raid.putInt("removal_timer", 600);
            LOGGER.warn("[RAID VALIDATE] key={} missing={} default={}", key, "removal_timer", 600);
        }
        if (!raid.contains("bossbar_id")) {
            raid.putString("bossbar_id", "erdemium_adventures:raid_" + UUID.randomUUID());
            LOGGER.warn("[RAID VALIDATE] key={} missing={} generated_uuid", key, "bossbar_id");
        }
    }
}
