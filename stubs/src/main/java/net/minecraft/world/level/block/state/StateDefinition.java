// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition, not the real one: states are made on first use and kept, so that each set of values has one state.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Block owner;
	private final List<Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

	private StateDefinition(Block owner, List<Property<?>> properties) {
		this.owner = owner;
		this.properties = properties;
	}

	public Collection<Property<?>> getProperties() {
		return properties;
	}

	public Property<?> getProperty(String name) {
		return properties.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
	}

	@SuppressWarnings("unchecked")
	public S any() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : properties)
			values.put(p, p.getPossibleValues().get(0));
		return (S) state(values);
	}

	BlockState state(Map<Property<?>, Comparable<?>> values) {
		return states.computeIfAbsent(values, v -> new BlockState(owner, this, v));
	}

	public static class Builder<O, S> {
		private final Block owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(Block owner) {
			this.owner = owner;
		}

		public Builder<O, S> add(Property<?>... properties) {
			this.properties.addAll(List.of(properties));
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>(owner, properties);
		}
	}
}
