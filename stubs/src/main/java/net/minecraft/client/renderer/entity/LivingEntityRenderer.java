// Stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingEntityRenderer, not the real one.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
	protected M model;
	protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	protected final boolean addLayer(RenderLayer<S, M> layer) {
		return layers.add(layer);
	}

	/** Packs the overlay texture's u (white flash) and v (10: no red hurt tint) as the game does. */
	public static int getOverlayCoords(LivingEntityRenderState renderState, float whiteOverlayProgress) {
		// Ignores the state, so v stays 10 where the game uses 3 for a hurt entity; 0.5 gives
		// 655367.
		return (int) (whiteOverlayProgress * 15.0F) | 10 << 16;
	}

	@Override
	public M getModel() {
		return model;
	}

	public abstract ResourceLocation getTextureLocation(S renderState);
}
