// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeMap, not the real one.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups recipes by type in load order, but unlike vanilla it has no getRecipesFor lookup by
 * input.
 */
public class RecipeMap {
	public static final RecipeMap EMPTY = new RecipeMap(Map.of());
	private final Map<RecipeType<?>, List<RecipeHolder<?>>> byType;

	private RecipeMap(Map<RecipeType<?>, List<RecipeHolder<?>>> byType) {
		this.byType = byType;
	}

	public static RecipeMap create(Iterable<RecipeHolder<?>> recipes) {
		Map<RecipeType<?>, List<RecipeHolder<?>>> byType = new LinkedHashMap<>();
		for (RecipeHolder<?> holder : recipes)
			byType.computeIfAbsent(holder.value().getType(), t -> new ArrayList<>()).add(holder);
		return new RecipeMap(byType);
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> Collection<RecipeHolder<T>> byType(RecipeType<T> type) {
		return (Collection<RecipeHolder<T>>) (Collection<?>) byType.getOrDefault(type, List.of());
	}

	public Collection<RecipeHolder<?>> values() {
		return byType.values().stream().flatMap(List::stream).toList();
	}
}
