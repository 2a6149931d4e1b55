// Stand-in for Minecraft's net.minecraft.nbt.DoubleTag, not the real one.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private DoubleTag(double value) {
		super(TAG_DOUBLE, value);
	}

	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}
}
