// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.StructureStart, not the real one: a start is valid when it has pieces, here a bounding box.
package net.minecraft.world.level.levelgen.structure;

import javax.annotation.Nullable;

public final class StructureStart {
	public static final StructureStart INVALID_START = new StructureStart(null);
	@Nullable
	private final BoundingBox boundingBox;

	private StructureStart(@Nullable BoundingBox boundingBox) {
		this.boundingBox = boundingBox;
	}

	public boolean isValid() {
		return boundingBox != null;
	}

	public BoundingBox getBoundingBox() {
		return boundingBox;
	}
}
