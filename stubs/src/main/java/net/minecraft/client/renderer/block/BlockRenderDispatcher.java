// Stand-in for Minecraft's net.minecraft.client.renderer.block.BlockRenderDispatcher, not the real one: a block's model is named after the block, as a cube_all model is, with no quads.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
	public BakedModel getBlockModel(BlockState state) {
		ResourceLocation block = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		TextureAtlasSprite particle = new TextureAtlasSprite(new SpriteContents(block.withPath("block/" + block.getPath())));
		return () -> particle;
	}
}
