/*
 * Draws the erdemia cow with the vanilla cow model and a texture of its own.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.entity.ErdemiaCowEntity;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ErdemiaCowRenderer extends MobRenderer<ErdemiaCowEntity, LivingEntityRenderState, CowModel> {
	public ErdemiaCowRenderer(EntityRendererProvider.Context context) {
		// Baking ModelLayers.COW reuses the cow geometry, so the texture must follow the cow
		// texture layout; 0.7 is the shadow radius in blocks.
		super(context, new CowModel(context.bakeLayer(ModelLayers.COW)), 0.7f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Supplies the state object that extractRenderState fills from the entity before drawing.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Every state maps to this one texture.
		return ResourceLocation.parse("erdemium_adventures:textures/entities/erdemia_cow.png");
	}
}
