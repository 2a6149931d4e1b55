/*
 * Renders the legendary tokenite with the Modeltokenite model and a texture of its own; the rare
 * tokenite shares the same model.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.client.model.Modeltokenite;
import net.mcreator.erdemiumadventures.entity.LegendaryTokeniteEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class LegendaryTokeniteRenderer extends MobRenderer<LegendaryTokeniteEntity, LivingEntityRenderState, Modeltokenite> {
	public LegendaryTokeniteRenderer(EntityRendererProvider.Context context) {
		// The smallest shadow here, 0.3 blocks, goes with the Modeltokenite geometry baked from
		// its registered layer.
		super(context, new Modeltokenite(context.bakeLayer(Modeltokenite.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The texture alone separates this tokenite from the rare variant on screen.
		return ResourceLocation.parse("erdemium_adventures:textures/entities/legendary_tokenite.png");
	}
}
