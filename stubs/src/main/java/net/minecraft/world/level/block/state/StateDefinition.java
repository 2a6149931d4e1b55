// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition, not the real one: states are made on first use and kept, so that each set of values has one state.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final Factory<O, S> factory;
	/**
	 * Properties stay in the order they were added, while Minecraft sorts them by name.
	 */
	private final List<Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

	private StateDefinition(O owner, Factory<O, S> factory, List<Property<?>> properties) {
		this.owner = owner;
		this.factory = factory;
		this.properties = properties;
	}

	public Collection<Property<?>> getProperties() {
		return properties;
	}

	public Property<?> getProperty(String name) {
		return properties.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
	}

	public S any() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : properties)
			values.put(p, p.getPossibleValues().get(0));
		return state(values);
	}

	S state(Map<Property<?>, Comparable<?>> values) {
		return states.computeIfAbsent(values, v -> {
			S state = factory.create(owner, new Reference2ObjectArrayMap<>(v), null);
			state.definition = this;
			return state;
		});
	}

	public interface Factory<O, S> {
		S create(O owner, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<S> propertiesCodec);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Unlike Minecraft, which throws, this stub has no check for duplicate or badly formed
		 * property names.
		 */
		public Builder<O, S> add(Property<?>... properties) {
			this.properties.addAll(List.of(properties));
			return this;
		}

		/**
		 * defaultState is ignored and states get a null codec, whereas Minecraft builds that codec
		 * from it.
		 */
		public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) {
			return new StateDefinition<>(owner, factory, properties);
		}
	}
}
