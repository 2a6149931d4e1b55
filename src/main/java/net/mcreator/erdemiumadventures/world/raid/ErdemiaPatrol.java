package net.mcreator.erdemiumadventures.world.raid;

import java.util.List;

import net.mcreator.erdemiumadventures.entity.ErdemiaRaider;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Patrols: a small group of raiders, led by a soldier, that appears some distance from a player
 * and heads for the place where that player stood.
 */
public class ErdemiaPatrol {
    public static final int MIN_DISTANCE = 24;
    public static final int MAX_DISTANCE = 48;

    /**
     * Tries to spawn one patrol near a random player of the level. Returns false, spawning
     * nothing, on peaceful or when the level has no players.
     */
    public static boolean spawnPatrollers(ServerLevel level) {
        if (level.getDifficulty() == Difficulty.PEACEFUL)
            return false;
        List<ServerPlayer> players = level.players();
        if (players.isEmpty())
            return false;
        RandomSource random = level.getRandom();
        ServerPlayer player = players.get(random.nextInt(players.size()));
        BlockPos destination = player.blockPosition();

        // A point MIN_DISTANCE to MAX_DISTANCE blocks away on each axis, on either side.
        int dx = (MIN_DISTANCE + random.nextInt(MAX_DISTANCE - MIN_DISTANCE + 1)) * (random.nextBoolean() ? -1 : 1);
        int dz = (MIN_DISTANCE + random.nextInt(MAX_DISTANCE - MIN_DISTANCE + 1)) * (random.nextBoolean() ? -1 : 1);
        BlockPos base = destination.offset(dx, 0, dz);

        // One leader and one to three followers; a thief for every second follower.
        int size = 2 + random.nextInt(3);
        boolean spawned = false;
        for (int i = 0; i < size; i++) {
            // Even indexes are soldiers, so index 0, the leader, is always a soldier; indexes 1
            // and 3 are thieves.
            EntityType<?> type = i % 2 == 0 ? ErdemiumAdventuresModEntities.ERDEMISHENS_SOLDIER.get() : ErdemiumAdventuresModEntities.THIEF.get();
            // Each raider stands up to 2 blocks from the base on x and z.
            BlockPos pos = base.offset(random.nextInt(5) - 2, 0, random.nextInt(5) - 2);
            // Stand on the surface of each raider's own column.
            pos = new BlockPos(pos.getX(), level.getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX(), pos.getZ()), pos.getZ());
            Entity entity = type.spawn(level, pos, EntitySpawnReason.PATROL);
            // A spawn that fails or gives another type is skipped; the result is true if at least
            // one raider was set up.
            if (entity instanceof ErdemiaRaider raider) {
                // The destination is the player's block position at the time of the call, not the
                // moving player.
                raider.setPatroller(destination, i == 0);
                spawned = true;
            }
        }
        return spawned;
    }
}
