// Stand-in for Minecraft's net.minecraft.util.context.ContextKey, not the real one.
package net.minecraft.util.context;

import net.minecraft.resources.ResourceLocation;

public class ContextKey<T> {
	private final ResourceLocation name;

	public ContextKey(ResourceLocation name) {
		this.name = name;
	}

	public static <T> ContextKey<T> vanilla(String name) {
		return new ContextKey<>(ResourceLocation.withDefaultNamespace(name));
	}

	@Override
	public String toString() {
		return "<parameter " + name + ">";
	}
}
