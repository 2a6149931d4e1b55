// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.NoteBlockInstrument, not the real one.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum NoteBlockInstrument implements StringRepresentable {
	/**
	 * Only three of Minecraft's instruments.
	 */
	BASEDRUM("basedrum"), BASS("bass"), IRON_XYLOPHONE("iron_xylophone");

	private final String name;

	NoteBlockInstrument(String name) {
		this.name = name;
	}

	@Override
	public String getSerializedName() {
		return name;
	}
}
