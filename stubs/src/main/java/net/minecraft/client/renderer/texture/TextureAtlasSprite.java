// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureAtlasSprite, not the real one.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
	private final SpriteContents contents;

	public TextureAtlasSprite(SpriteContents contents) {
		this.contents = contents;
	}

	public SpriteContents contents() {
		return contents;
	}
}
