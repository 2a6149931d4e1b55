// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.Property, not the real one.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	/**
	 * Ignores clazz, which Minecraft keeps as the value class.
	 */
	protected Property(String name, Class<T> clazz) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public abstract List<T> getPossibleValues();

	public abstract String getName(T value);

	public Optional<T> getValue(String text) {
		return getPossibleValues().stream().filter(v -> getName(v).equals(text)).findFirst();
	}

	@Override
	public String toString() {
		return name;
	}
}
