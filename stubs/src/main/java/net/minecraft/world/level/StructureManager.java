// Stand-in for Minecraft's net.minecraft.world.level.StructureManager, not the real one: the flat world generates no structures, so no position is inside one.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
	public StructureStart getStructureWithPieceAt(BlockPos pos, Structure structure) {
		return StructureStart.INVALID_START;
	}
}
