/*
 * Stores and queries per-player reputation for Erdemian villagers, and picks a nearby free work
 * point for a villager. Reputation lives in each villager's persistent NBT under
 * "PlayerReputation", a compound keyed by player UUID string whose values are lists of entries
 * holding "source", "multiplier" and "temporary". addReputation writes entries and
 * normalizeReputations decays temporary ones toward 1.0 and prunes them. The getters read the
 * entries back, combining all of a player's multipliers by product, where above 1.0 counts as bad
 * reputation and below 1.0 as good.
 */
package net.mcreator.erdemiumadventures;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ErdemianVillagerUtils {
    /**
     * Neutral multiplier returned whenever no matching entry exists; 1.0 is exact in both float
     * and double.
     */
    public static final double DEFAULT_REPUTATION = 1.0f;
    /**
     * Maximum POI search distance in blocks; getNearestPoi compares squared distances against its
     * square.
     */
    public static final int SCAN_RADIUS = 32;

    /**
     * Delegates to ErdemianVillagerProfessions.def() and returns that profession's id.
     */
    public static String getRandomProfessionId() {
        return ErdemianVillagerProfessions.def().getId();
    }

    /**
     * Returns null unless the entity is an Erdemian villager on a server level and a valid,
     * unclaimed POI lies strictly within SCAN_RADIUS blocks of it.
     */
    public static BlockPos getNearestPoi(Entity entity) {
        if (!(entity instanceof ErdemianVillagerEntity villager)) {
            return null;
        }
        Level level = villager.level();
        if (!(level instanceof ServerLevel serverLevel)) {
            return null;
        }
        ErdemianVillagerPoiData poiData = ErdemianVillagerPoiData.get(serverLevel);
        var poiList = poiData.getBlocks();
        if (poiList.size() == 0)
            return null;
        BlockPos origin = villager.blockPosition();
        // Claimed POIs come from the PoiX/PoiY/PoiZ doubles stored on villagers within 512 blocks,
        // and BlockPos.containing floors them to block coordinates. The search box contains this
        // villager too, so its own stored POI is also skipped.
        Set<BlockPos> occupiedPois = new HashSet<>();
        for (ErdemianVillagerEntity other : serverLevel.getEntitiesOfClass(ErdemianVillagerEntity.class, villager.getBoundingBox().inflate(512))) {
            var tag = other.getPersistentData();
            if (tag.contains("PoiX") && tag.contains("PoiY") && tag.contains("PoiZ")) {
                occupiedPois.add(BlockPos.containing(tag.getDouble("PoiX"), tag.getDouble("PoiY"), tag.getDouble("PoiZ")));
            }
        }
        // Starts at 32 squared = 1024. Because the test below is strict, a POI at exactly 32
        // blocks is never chosen, and on equal distances the earlier list entry wins.
        double bestDist = Math.pow(SCAN_RADIUS, 2);
        BlockPos bestPos = null;
        for (ErdemianVillagerPoiData.PoiEntry entry : poiList) {
            // Entries whose id is not a valid profession POI are skipped before occupancy or
            // distance is checked.
            if (!ErdemianVillagerProfessions.isValidProfessionPoi(entry.id)) {
                continue;
            }
            BlockPos pos = entry.getPos();
            if (occupiedPois.contains(pos)) {
                continue;
            }
            double dist = origin.distSqr(pos);
            if (dist < bestDist) {
                bestDist = dist;
                bestPos = pos;
            }
        }
        return bestPos;
    }

    /**
     * Player overload that keys by the player's UUID string, the same form the readers build with
     * getUUID().toString().
     */
    public static void addReputation(Entity villagerEntity, Entity playerEntity, String source, double multiplier, boolean temporary) {
        addReputation(villagerEntity, playerEntity.getStringUUID(), source, multiplier, temporary);
    }

    /**
     * Keeps at most one entry per source for each player. An existing entry gets only its
     * multiplier overwritten, so its temporary flag stays as first written; otherwise a new entry
     * is appended with the given flag.
     */
    public static void addReputation(Entity villagerEntity, String uuidKey, String source, double multiplier, boolean temporary) {
        var persistentData = villagerEntity.getPersistentData();
        var playerReputations = persistentData.contains("PlayerReputation", CompoundTag.TAG_COMPOUND) ? persistentData.getCompound("PlayerReputation") : new CompoundTag();
        var reputationList = playerReputations.contains(uuidKey, CompoundTag.TAG_LIST) ? playerReputations.getList(uuidKey, CompoundTag.TAG_COMPOUND) : new ListTag();
        boolean updated = false;
        for (int i = 0; i < reputationList.size(); i++) {
            var tag = reputationList.get(i);
            if (tag instanceof CompoundTag entry) {
                if (entry.contains("source", CompoundTag.TAG_STRING)) {
                    if (entry.getString("source").equals(source)) {
                        entry.putDouble("multiplier", multiplier);
                        updated = true;
                        break;
                    }
                }
            }
        }

        if (!updated) {
            var newReputationEntry = new CompoundTag();
            newReputationEntry.putString("source", source);
            newReputationEntry.putDouble("multiplier", multiplier);
            newReputationEntry.putBoolean("temporary", temporary);
            reputationList.add(newReputationEntry);
        }

        // Writing the list and compound back stores them even when they were created fresh above
        // because the keys were missing.
        playerReputations.put(uuidKey, reputationList);
        persistentData.put("PlayerReputation", playerReputations);
    }

    /**
     * Returns the multiplier of the first entry whose source matches and whose multiplier is a
     * double, else DEFAULT_REPUTATION.
     */
    public static double getReputation(Entity villagerEntity, Entity playerEntity, String source) {
        var persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", CompoundTag.TAG_COMPOUND))
            return DEFAULT_REPUTATION;
        var playerReputations = persistentData.getCompound("PlayerReputation");
        String uuidKey = playerEntity.getUUID().toString();
        if (!playerReputations.contains(uuidKey, CompoundTag.TAG_LIST))
            return DEFAULT_REPUTATION;
        ListTag reputationList = playerReputations.getList(uuidKey, CompoundTag.TAG_COMPOUND);
        for (var tag : reputationList) {
            if (tag instanceof CompoundTag repEntry) {
                if (repEntry.contains("source", CompoundTag.TAG_STRING) && repEntry.contains("multiplier", CompoundTag.TAG_DOUBLE)) {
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
     * Rebuilds the reputation compound from scratch. Permanent entries, and temporary ones without
     * a double multiplier, pass through unchanged; other temporary entries move toward 1.0 by del.
     * List elements that are not compounds are dropped, and a player left with no entries loses
     * its key.
     */
    public static void normalizeReputations(Entity villagerEntity, double delta, boolean randomly) {
        var persistentData = villagerEntity.getPersistentData();
        double del = delta;
        if (!persistentData.contains("PlayerReputation", CompoundTag.TAG_COMPOUND))
            return;
        var playerReputations = persistentData.getCompound("PlayerReputation");
        var updatedReputations = new CompoundTag();
        for (String uuidKey : playerReputations.getAllKeys()) {
            ListTag reputationList = playerReputations.getList(uuidKey, CompoundTag.TAG_COMPOUND);
            ListTag updatedList = new ListTag();
            for (int i = 0; i < reputationList.size(); i++) {
                var tag = reputationList.get(i);
                if (tag instanceof CompoundTag repEntry) {
                    boolean temporary = repEntry.getBoolean("temporary");
                    if (!temporary) {
                        updatedList.add(repEntry);
                    } else {
                        if (!repEntry.contains("multiplier", CompoundTag.TAG_DOUBLE)) {
                            updatedList.add(repEntry);
                        } else {
                            double multiplier = repEntry.getDouble("multiplier");
                            double diff = Math.abs(multiplier - 1.0f);
                            // With randomly set, each temporary entry gets its own step drawn from
                            // 0.025 to 0.075, replacing delta.
                            if (randomly) {
                                del = Mth.nextDouble(RandomSource.create(), 0.025, 0.075);
                            }
                            // Temporary entries close enough to neutral are dropped
                            if (diff < del)
                                continue;
                            // Example with del 0.1: multiplier 1.3 becomes 1.2 and 0.7 becomes
                            // 0.8, while 1.05 was already dropped above since 0.05 < 0.1. The
                            // clamp keeps the value from crossing 1.0.
                            if (multiplier > 1.0f) {
                                multiplier = Math.max(1.0f, multiplier - del);
                            } else if (multiplier < 1.0f) {
                                multiplier = Math.min(1.0f, multiplier + del);
                            }
                            repEntry.putDouble("multiplier", multiplier);
                            updatedList.add(repEntry);
                        }
                    }
                }
            }
            if (!updatedList.isEmpty()) {
                updatedReputations.put(uuidKey, updatedList);
            }
        }
        persistentData.put("PlayerReputation", updatedReputations);
    }

    /**
     * True when the villager stores at least one entry for this player, whatever its multiplier.
     */
    public static boolean hasVillagerReputationTowardsPlayer(Entity villagerEntity, Entity playerEntity) {
        var persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", CompoundTag.TAG_COMPOUND))
            return false;
        var playerReputations = persistentData.getCompound("PlayerReputation");
        String uuidKey = playerEntity.getUUID().toString();
        if (!playerReputations.contains(uuidKey, CompoundTag.TAG_LIST))
            return false;
        ListTag reputationList = playerReputations.getList(uuidKey, CompoundTag.TAG_COMPOUND);
        return !reputationList.isEmpty();
    }

    /**
     * A missing "temporary" key reads as false, so only entries explicitly flagged true count.
     */
    public static boolean hasAnyTemporaryReputation(Entity villagerEntity) {
        var persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", CompoundTag.TAG_COMPOUND))
            return false;
        var playerReputations = persistentData.getCompound("PlayerReputation");
        for (String uuidKey : playerReputations.getAllKeys()) {
            ListTag reputationList = playerReputations.getList(uuidKey, CompoundTag.TAG_COMPOUND);
            for (int i = 0; i < reputationList.size(); i++) {
                var tag = reputationList.get(i);
                if (tag instanceof CompoundTag repEntry) {
                    boolean isTemporary = repEntry.getBoolean("temporary");
                    if (isTemporary)
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any player key holds a non-empty list, whatever the entries contain.
     */
    public static boolean hasAnyReputation(Entity villagerEntity) {
        var persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", CompoundTag.TAG_COMPOUND))
            return false;
        var playerReputations = persistentData.getCompound("PlayerReputation");
        for (String uuidKey : playerReputations.getAllKeys()) {
            ListTag reputationList = playerReputations.getList(uuidKey, CompoundTag.TAG_COMPOUND);
            if (!reputationList.isEmpty())
                return true;
        }
        return false;
    }

    /**
     * Multiplies every entry's multiplier for the player; for example 1.2 and 0.5 give 0.6. No
     * entries, or none with a double multiplier, give 1.0.
     */
    public static double getReputationMultiplier(Entity villagerEntity, Entity playerEntity) {
        var persistentData = villagerEntity.getPersistentData();
        if (!persistentData.contains("PlayerReputation", CompoundTag.TAG_COMPOUND))
            return DEFAULT_REPUTATION;
        var playerReputations = persistentData.getCompound("PlayerReputation");
        String uuidKey = playerEntity.getUUID().toString();
        if (!playerReputations.contains(uuidKey, CompoundTag.TAG_LIST))
            return DEFAULT_REPUTATION;
        ListTag reputationList = playerReputations.getList(uuidKey, CompoundTag.TAG_COMPOUND);
        double result = 1.0f;
        for (var tag : reputationList) {
            if (tag instanceof CompoundTag repEntry) {
                if (repEntry.contains("multiplier", CompoundTag.TAG_DOUBLE))
                    result *= repEntry.getDouble("multiplier");
            }
        }
        return result;
    }

    /**
     * Higher multipliers mean worse standing, so a product above 1.0 is bad; exactly 1.0 is
     * neither bad nor good.
     */
    public static boolean playerHasBadReputationTowardsVillager(Entity villagerEntity, Entity playerEntity) {
        double mul = getReputationMultiplier(villagerEntity, playerEntity);
        return mul > 1.0f;
    }

    public static boolean playerHasGoodReputationTowardsVillager(Entity villagerEntity, Entity playerEntity) {
        double mul = getReputationMultiplier(villagerEntity, playerEntity);
        return mul < 1.0f;
    }
}
