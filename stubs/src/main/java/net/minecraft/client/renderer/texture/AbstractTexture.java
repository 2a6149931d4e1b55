// Stand-in for Minecraft's net.minecraft.client.renderer.texture.AbstractTexture, not the real one.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
