// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager, not the real one: a map of registered textures.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

	public void register(ResourceLocation path, AbstractTexture texture) {
		byPath.put(path, texture);
	}
}
