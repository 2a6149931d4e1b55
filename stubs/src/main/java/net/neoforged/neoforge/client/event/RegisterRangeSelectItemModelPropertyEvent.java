// Stand-in for NeoForge's net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent, not the real one: the ids are kept; item models are not drawn.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterRangeSelectItemModelPropertyEvent extends Event {
	private final Map<ResourceLocation, MapCodec<? extends RangeSelectItemModelProperty>> properties = new HashMap<>();

	public void register(ResourceLocation location, MapCodec<? extends RangeSelectItemModelProperty> source) {
		if (properties.putIfAbsent(location, source) != null)
			throw new IllegalArgumentException("Duplicate range select item model property " + location);
	}
}
