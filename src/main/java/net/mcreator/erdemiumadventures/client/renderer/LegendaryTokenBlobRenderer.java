/*
 * Draws the legendary blob with the Modeltoken_blob model and its own texture; the rare blob uses
 * the same model with a different image.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.client.model.Modeltoken_blob;
import net.mcreator.erdemiumadventures.entity.LegendaryTokenBlobEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class LegendaryTokenBlobRenderer extends MobRenderer<LegendaryTokenBlobEntity, LivingEntityRenderState, Modeltoken_blob> {
	public LegendaryTokenBlobRenderer(EntityRendererProvider.Context context) {
		// Geometry comes from Modeltoken_blob's registered layer; 0.4 is the shadow radius.
		super(context, new Modeltoken_blob(context.bakeLayer(Modeltoken_blob.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Only this texture distinguishes the legendary blob visually from the rare one.
		return ResourceLocation.parse("erdemium_adventures:textures/entities/legendary_token_blob.png");
	}
}
