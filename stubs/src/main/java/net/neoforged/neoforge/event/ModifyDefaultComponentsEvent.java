// Stand-in for NeoForge's net.neoforged.neoforge.event.ModifyDefaultComponentsEvent, not the real one: it gathers each item's patch for the game to apply to the item's default components.
package net.neoforged.neoforge.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class ModifyDefaultComponentsEvent extends Event {
	private final Map<Item, DataComponentPatch.Builder> patches = new LinkedHashMap<>();

	public void modify(ItemLike item, Consumer<DataComponentPatch.Builder> patch) {
		patch.accept(patches.computeIfAbsent(item.asItem(), i -> new DataComponentPatch.Builder()));
	}
}
