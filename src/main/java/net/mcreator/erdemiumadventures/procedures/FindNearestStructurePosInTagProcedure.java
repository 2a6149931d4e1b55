/*
 * Looks up the nearest structure in a structure tag written as a "namespace:id" string, searching
 * outward from an entity's block position. It can also teleport the entity above that structure.
 * The three public execute overloads all delegate to the private search; the shortest one supplies
 * a radius of 100 and no skipping of existing chunks, and teleport calls that shortest one. The
 * search returns null when the entity or tag is null, when the world is not a ServerLevel, or when
 * nothing is found.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.structure.Structure;

public class FindNearestStructurePosInTagProcedure {

    // Main search method
    private static BlockPos search(LevelAccessor world, Entity entity, String tag, Integer searchRadius, Boolean skipExistingChunks) {
        if (entity == null || tag == null) {
            return null;
        }
        if (searchRadius == null) {
            searchRadius = 100; // default radius
        }
        if (skipExistingChunks == null) {
            skipExistingChunks = false; // default behavior
        }

        BlockPos blockpos = null;
        // The limit of 2 splits at the first colon only. A tag with no colon throws
        // IllegalArgumentException instead of returning null like the other bad inputs.
        String[] parts = tag.split(":", 2);
        if (parts.length < 2) {
            throw new IllegalArgumentException("Incorrect format \"" + tag + "\", expected namespace:id");
        }
        String namespace = parts[0];
        String path = parts[1];
        ResourceLocation loc = ResourceLocation.fromNamespaceAndPath(namespace, path);
        TagKey<Structure> structureTag = TagKey.create(Registries.STRUCTURE, loc);
        // Only a server level can run the search; on any other accessor blockpos stays null and
        // the method returns null.
        if (world instanceof ServerLevel serverLevel) {
            structureTag = TagKey.create(Registries.STRUCTURE, ResourceLocation.fromNamespaceAndPath(namespace, path));
            blockpos = serverLevel.findNearestMapStructure(
                structureTag,
                entity.blockPosition(),
                searchRadius,
                skipExistingChunks
            );
        }
        if (blockpos == null) {
            return null;
        }
        return blockpos;
    }

    // Overloaded methods

    public static BlockPos execute(LevelAccessor world, Entity entity, String tag) {
        return search(world, entity, tag, 100, false);
    }

    public static BlockPos execute(LevelAccessor world, Entity entity, String tag, Integer searchRadius) {
        return search(world, entity, tag, searchRadius, false);
    }

    public static BlockPos execute(LevelAccessor world, Entity entity, String tag, Integer searchRadius, Boolean skipExistingChunks) {
        return search(world, entity, tag, searchRadius, skipExistingChunks);
    }

    // Teleports the entity high above the nearest structure in the tag
    public static void teleport(Entity entity, String tag) {
        LevelAccessor world = entity.level();
        BlockPos bp = execute(world, entity, tag);
        if (bp == null) {
            return;
        }
        int tx = bp.getX();
        int tz = bp.getZ();
        // Only X and Z come from the found position; Y is fixed at 300, so the entity lands high
        // above the structure rather than on it.
        int ty = 300;

        Entity targetEntity = entity;
        targetEntity.teleportTo(tx, ty, tz);
        if (targetEntity instanceof ServerPlayer serverPlayer) {
            // For a server player the position is also sent through its connection, passing the
            // current yaw and pitch so the view direction is kept.
            serverPlayer.connection.teleport(tx, ty, tz, targetEntity.getYRot(), targetEntity.getXRot());
        }
    }
}
