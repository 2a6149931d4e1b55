// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ArrowRenderer, not the real one.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow, S extends ArrowRenderState> extends EntityRenderer<T, S> {
	public ArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	protected abstract ResourceLocation getTextureLocation(S renderState);
}
