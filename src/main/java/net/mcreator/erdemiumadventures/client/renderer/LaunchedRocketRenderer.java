/*
 * Draws the projectile with the arrow renderer's flat crossed-quad shape, swapping in the rocket
 * texture; no custom model is used.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.entity.LaunchedRocketEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * The image must follow the vanilla arrow texture layout to map onto those quads.
 */
public class LaunchedRocketRenderer extends ArrowRenderer<LaunchedRocketEntity, ArrowRenderState> {
	public LaunchedRocketRenderer(EntityRendererProvider.Context context) {
		// Unlike the mob renderers, no model or shadow radius is passed, because the arrow
		// renderer builds its own geometry.
		super(context);
	}

	@Override
	public ArrowRenderState createRenderState() {
		return new ArrowRenderState();
	}

	@Override
	protected ResourceLocation getTextureLocation(ArrowRenderState state) {
		return ResourceLocation.parse("erdemium_adventures:textures/entities/launched_rocket.png");
	}
}
