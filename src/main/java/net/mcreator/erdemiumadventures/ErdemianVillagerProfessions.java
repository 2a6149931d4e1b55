/*
 * Keeps a fixed table of villager profession ids as NBT, and stores per-player reputation in a
 * villager entity's persistent data under "PlayerReputation". That value is a compound keyed by a
 * player UUID string, and each key holds a list of compounds with "source", "multiplier" and
 * "temporary". addReputation creates or overwrites one entry per source. getReputation reads a
 * single source, and getReputationMultiplier multiplies every entry together. normalizeReputations
 * walks temporary entries back toward 1.0 and deletes them once they get close, so the good/bad
 * checks, which compare the product to 1, drift back to neutral over repeated calls.
 */
package net.mcreator.erdemiumadventures;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ErdemianVillagerProfessions {

    /**
     * Holds a single key "Professions" whose list has one compound per id, each carrying only
     * "id". The tag is public and mutable, and getProfessionData hands out its live elements.
     */
    public static final CompoundTag Professions = new CompoundTag();
    /**
     * Neutral multiplier: multiplying by it leaves a product unchanged, and normalizeReputations
     * pulls temporary entries toward it.
     */
    public static final double DEFAULT_REPUTATION = 1.0;
    
    static {
        
        // "none" is a regular entry here, so getRandomProfessionId can pick it like any other id.
        List<String> professionIds = Arrays.asList("none", "generic", "informer", "upgrader", "tea_shopper");
        ListTag professionList = new ListTag();
        for (String id : professionIds) {
            CompoundTag professionTag = new CompoundTag();
            professionTag.putString("id", id);
            professionList.add(professionTag);
        }
        Professions.put("Professions", professionList);
    }
    
    
    /**
     * Linear scan that returns the stored element itself, so edits to the result change the shared
     * table. Returns null when no entry's id matches.
     */
    public static CompoundTag getProfessionData(String id) {
        // getList returns an empty list when the key or the element type does not match.
        ListTag professionList = Professions.getList("Professions", Tag.TAG_COMPOUND);
        for (Tag tag : professionList) {
            if (tag instanceof CompoundTag data) {
                if (data.getString("id").equals(id)) {
                    return data;
                }
            }
        }
        return null;
    }
    
    /**
     * Picks uniformly among all listed ids, "none" included; the early "none" return only covers
     * an empty table.
     */
    public static String getRandomProfessionId() {
        ListTag professionList = Professions.getList("Professions", Tag.TAG_COMPOUND);
        if (professionList.isEmpty()) {
            return "none";
        }
        java.util.Random random = new java.util.Random();
        int randomIndex = random.nextInt(professionList.size());
        CompoundTag randomTag = (CompoundTag) professionList.get(randomIndex);
        return randomTag.getString("id");
    }
    
    /**
     * Player overload: keys the entry by the player's string UUID and delegates.
     */
    public static void addReputation(Entity villagerEntity, Entity playerEntity, String source, double multiplier, boolean temporary) {
        addReputation(villagerEntity, playerEntity.getStringUUID(), source, multiplier, temporary);
    }
    
    /**
     * Keeps one entry per source in this player's list. An existing source only gets its
     * multiplier replaced and keeps its original "temporary" flag. For example, adding ("x", 1.5,
     * true) then ("x", 0.8, false) leaves x at 0.8, still temporary.
     */
    public static void addReputation(Entity villagerEntity, String uuidKey, String source, double multiplier, boolean temporary) {
        CompoundTag persistentData = villagerEntity.getPersistentData();
        // A missing compound is created detached here; the put on the last line is what attaches
        // it.
        CompoundTag playerReputations = persistentData.contains("PlayerReputation", Tag.TAG_COMPOUND) ? persistentData.getCompound("PlayerReputation") : new CompoundTag();
        // A key holding anything other than a list is treated as absent and overwritten below.
        ListTag reputationList = playerReputations.contains(uuidKey, Tag.TAG_LIST) ? playerReputations.getList(uuidKey, Tag.TAG_COMPOUND) : new ListTag();
        boolean updated = false;
        for (int i = 0; i < reputationList.size(); i++) {
            Tag tagData = reputationList.get(i);
            if (tagData instanceof CompoundTag entry) {
                if (entry.contains("source", Tag.TAG_STRING) && entry.getString("source").equals(source)) {
                    entry.putDouble("multiplier", multiplier);
                    updated = true;
                    break;
                }
            }
        }
        if (!updated) {
            CompoundTag newReputationEntry = new CompoundTag();
            newReputationEntry.putString("source", source);
            newReputationEntry.putDouble("multiplier", multiplier);
            newReputationEntry.putBoolean("temporary", temporary);
            reputationList.add(newReputationEntry);
        }
        // Both puts are needed when the list or compound was freshly made; for existing tags they
        // re-store the same objects.
        playerReputations.put(uuidKey, reputationList);
        persistentData.put("PlayerReputation", playerReputations);
    }
    
    /**
     * 1.0 is neutral: returned when there is no data, no entry for this player, or no entry for
     * the source.
     */
    public static double getReputation(Entity villagerEntity, Entity playerEntity, String source) {
        CompoundTag persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", Tag.TAG_COMPOUND)) {
            return DEFAULT_REPUTATION;
        }
        CompoundTag playerReputations = persistentData.getCompound("PlayerReputation");
        // Must match the key form addReputation stores under, or lookups fall through to the
        // default.
        String uuidKey = playerEntity.getUUID().toString();
        if (!playerReputations.contains(uuidKey, Tag.TAG_LIST)) {
            return DEFAULT_REPUTATION;
        }
        ListTag reputationList = playerReputations.getList(uuidKey, Tag.TAG_COMPOUND);
        // The first entry whose source matches and that has a double multiplier wins; a matching
        // entry with a missing or mistyped multiplier is skipped.
        for (Tag tagData : reputationList) {
            if (tagData instanceof CompoundTag repEntry) {
                if (repEntry.contains("source", Tag.TAG_STRING) && repEntry.contains("multiplier", Tag.TAG_DOUBLE)) {
                    String repSource = repEntry.getString("source");
                    if (repSource.equals(source)) {
                        return repEntry.getDouble("multiplier");
                    }
                }
            }
        }
        return DEFAULT_REPUTATION;
    }
    
    /**
     * Rebuilds the whole reputation compound. Each temporary entry moves toward 1.0 by delta, or
     * by a fresh random step in [0.025, 0.075) per entry when randomly is set. A player key whose
     * value is not a list yields an empty list and is removed.
     */
    public static void normalizeReputations(Entity villagerEntity, double delta, boolean randomly) {
        CompoundTag persistentData = villagerEntity.getPersistentData();
        double del = delta;
        if (!persistentData.contains("PlayerReputation", Tag.TAG_COMPOUND)) {
            return;
        }
        CompoundTag playerReputations = persistentData.getCompound("PlayerReputation");
        CompoundTag updatedReputations = new CompoundTag();
        for (String uuidKey : playerReputations.getAllKeys()) {
            ListTag reputationList = playerReputations.getList(uuidKey, Tag.TAG_COMPOUND);
            ListTag updatedList = new ListTag();
            for (int i = 0; i < reputationList.size(); i++) {
                Tag tagData = reputationList.get(i);
                if (tagData instanceof CompoundTag repEntry) {
                    boolean temporary = repEntry.getBoolean("temporary");
                    if (!temporary) {
                        // Permanent entries and entries lacking a double multiplier pass through
                        // unchanged.
                        updatedList.add(repEntry);
                        continue;
                    }
                    if (!repEntry.contains("multiplier", Tag.TAG_DOUBLE)) {
                        updatedList.add(repEntry);
                        continue;
                    }
                    double amount = repEntry.getDouble("multiplier");
                    double diff = Math.abs(amount - 1.0);
                    if (randomly) {
                        // Redrawn for every temporary entry, so two entries in the same pass can
                        // move by different amounts.
                        del = Mth.nextDouble(RandomSource.create(), 0.025, 0.075);
                    }
                    // Entries close enough to neutral are dropped
                    if (diff < del) {
                        continue;
                    }
                    // Reached only when diff is at least del, so the clamp lands at most exactly
                    // on 1.0. For example, 1.3 with delta 0.1 becomes 1.2, and 0.5 with delta 0.5
                    // becomes 1.0, which is dropped on the next call with a positive delta.
                    if (amount > 1.0) {
                        amount = Math.max(1.0, amount - del);
                    } else if (amount < 1.0) {
                        amount = Math.min(1.0, amount + del);
                    }
                    repEntry.putDouble("multiplier", amount);
                    updatedList.add(repEntry);
                }
            }
            // Players left with no entries are omitted, so hasVillagerReputationTowardsPlayer and
            // hasAnyReputation turn false for them.
            if (!updatedList.isEmpty()) {
                updatedReputations.put(uuidKey, updatedList);
            }
        }
        // Replaces the old compound; surviving entry tags are the same objects, modified in place.
        persistentData.put("PlayerReputation", updatedReputations);
    }
    
    
    
    /**
     * True when the player's list has at least one element, whatever its contents or neutrality.
     */
    public static boolean hasVillagerReputationTowardsPlayer(Entity villagerEntity, Entity playerEntity) {
        CompoundTag persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", Tag.TAG_COMPOUND)) {
            return false;
        }
        CompoundTag playerReputations = persistentData.getCompound("PlayerReputation");
        String uuidKey = playerEntity.getUUID().toString();
        if (!playerReputations.contains(uuidKey, Tag.TAG_LIST)) {
            return false;
        }
        ListTag reputationList = playerReputations.getList(uuidKey, Tag.TAG_COMPOUND);
        return !reputationList.isEmpty();
    }
    
    /**
     * Looks only at the "temporary" flag; an entry without it reads as false and does not count.
     */
    public static boolean hasAnyTemporaryReputation(Entity villagerEntity) {
        CompoundTag persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", Tag.TAG_COMPOUND)) {
            return false;
        }
        CompoundTag playerReputations = persistentData.getCompound("PlayerReputation");
        for (String uuidKey : playerReputations.getAllKeys()) {
            ListTag reputationList = playerReputations.getList(uuidKey, Tag.TAG_COMPOUND);
            for (Tag tagData : reputationList) {
                if (tagData instanceof CompoundTag repEntry) {
                    boolean isTemporary = repEntry.getBoolean("temporary");
                    if (isTemporary) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * True as soon as any player key holds a non-empty list; multiplier values are not checked.
     */
    public static boolean hasAnyReputation(Entity villagerEntity) {
        CompoundTag persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", Tag.TAG_COMPOUND)) {
            return false;
        }
        CompoundTag playerReputations = persistentData.getCompound("PlayerReputation");
        for (String uuidKey : playerReputations.getAllKeys()) {
            ListTag reputationList = playerReputations.getList(uuidKey, Tag.TAG_COMPOUND);
            if (!reputationList.isEmpty()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Product of every entry's multiplier, regardless of source or temporary flag. For example,
     * 1.2 and 0.5 give 0.6. Entries without a double multiplier are ignored, and an empty list
     * gives 1.0.
     */
    public static double getReputationMultiplier(Entity villagerEntity, Entity playerEntity) {
        CompoundTag persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", Tag.TAG_COMPOUND)) {
            return DEFAULT_REPUTATION;
        }
        CompoundTag playerReputations = persistentData.getCompound("PlayerReputation");
        String uuidKey = playerEntity.getUUID().toString();
        if (!playerReputations.contains(uuidKey, Tag.TAG_LIST)) {
            return DEFAULT_REPUTATION;
        }
        ListTag reputationList = playerReputations.getList(uuidKey, Tag.TAG_COMPOUND);
        double result = 1.0;
        for (Tag tagData : reputationList) {
            if (tagData instanceof CompoundTag repEntry) {
                if (repEntry.contains("multiplier", Tag.TAG_DOUBLE)) {
                    result *= repEntry.getDouble("multiplier");
                }
            }
        }
        return result;
    }
    
    /**
     * Above 1 counts as bad here; exactly 1.0 is neither bad nor good.
     */
    public static boolean playerHasBadReputationTowardsVillager(Entity villagerEntity, Entity playerEntity) {
        double mul = getReputationMultiplier(villagerEntity, playerEntity);
        return mul > 1;
    }
    
    /**
     * Below 1 counts as good, the mirror of the bad check.
     */
    public static boolean playerHasGoodReputationTowardsVillager(Entity villagerEntity, Entity playerEntity) {
        double mul = getReputationMultiplier(villagerEntity, playerEntity);
        return mul < 1;

    }
    
    /**
     * Appends the raw profession id to a fixed translation key prefix and resolves it to plain
     * text.
     */
    public static String getProfessionDisplayName(String profession) {
        return Component.translatable("entity.erdemium_adventures.erdemian_villager.profession." + profession).getString();
    }
}
