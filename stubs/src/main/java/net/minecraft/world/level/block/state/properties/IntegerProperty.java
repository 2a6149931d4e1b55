// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.IntegerProperty, not the real one.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public final class IntegerProperty extends Property<Integer> {
	private final List<Integer> values;
	private final int min;
	private final int max;

	private IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		this.min = min;
		this.max = max;
		this.values = IntStream.rangeClosed(min, max).boxed().toList();
	}

	public static IntegerProperty create(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	public int getMin() {
		return min;
	}

	public int getMax() {
		return max;
	}

	@Override
	public List<Integer> getPossibleValues() {
		return values;
	}

	@Override
	public String getName(Integer value) {
		return value.toString();
	}
}
