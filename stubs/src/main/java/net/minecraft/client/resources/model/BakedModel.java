// Stand-in for Minecraft's net.minecraft.client.resources.model.BakedModel, not the real one: no quads.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface BakedModel {
	TextureAtlasSprite getParticleIcon();
}
