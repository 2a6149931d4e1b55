/*
 * Resolves a structure id string through the level's structure registry, then asks the structure
 * manager for the structure start that has a piece containing a position. Both public methods
 * share that private lookup and differ only in returning a flag or the centre of the bounding box.
 * An unknown id gives false or null, but a malformed id string makes ResourceLocation.parse throw.
 */
package net.mcreator.erdemiumadventures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureUtil {

	// get if position is inside specified structure
	public static boolean isInsideStructure(ServerLevel level, BlockPos pos, String structureId) {
		StructureStart start = getStructureStart(level, pos, structureId);
		// The manager reports no match as a start that is not valid rather than as null, so both
		// checks are needed.
		return start != null && start.isValid();
	}

	// get the center of the structure at the position
	public static BlockPos getStructureStartPosition(ServerLevel level, BlockPos pos, String structureId) {
		StructureStart start = getStructureStart(level, pos, structureId);
		if (start != null && start.isValid()) {
			// Gives the centre of the whole structure's bounding box, not the position passed in,
			// so any pos inside the same structure yields the same point.
			return start.getBoundingBox().getCenter();
		}
		// Null when the id is unknown or pos lies in none of that structure's pieces.
		return null;
	}

	// Helper method to get the StructureStart
	private static StructureStart getStructureStart(ServerLevel level, BlockPos pos, String structureId) {
		Registry<Structure> registry = level.registryAccess().lookupOrThrow(Registries.STRUCTURE);
		@SuppressWarnings("null")
		Holder.Reference<Structure> ref = registry.get(ResourceLocation.parse(structureId)).orElse(null);
		// An id missing from the registry stops here, before the structure manager is queried.
		if (ref == null) return null;
		Structure structure = ref.value();

		return level.structureManager().getStructureWithPieceAt(pos, structure);
	}
}
