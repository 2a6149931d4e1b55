// Stand-in for NeoForge's net.neoforged.neoforge.event.OnDatapackSyncEvent, not the real one: one process, so the synced recipe types are only kept.
package net.neoforged.neoforge.event;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.Event;

public class OnDatapackSyncEvent extends Event {
	private final Set<RecipeType<?>> recipeTypesToSync = new HashSet<>();

	public void sendRecipes(RecipeType<?>... types) {
		recipeTypesToSync.addAll(Set.of(types));
	}

	public Set<RecipeType<?>> getRecipeTypesToSync() {
		return recipeTypesToSync;
	}
}
