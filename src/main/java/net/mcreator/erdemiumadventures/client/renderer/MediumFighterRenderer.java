/*
 * Draws the medium fighter with the Modelmedium_fighter model and one texture, casting a
 * half-block shadow.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.client.model.Modelmedium_fighter;
import net.mcreator.erdemiumadventures.entity.MediumFighterEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MediumFighterRenderer extends MobRenderer<MediumFighterEntity, LivingEntityRenderState, Modelmedium_fighter> {
	public MediumFighterRenderer(EntityRendererProvider.Context context) {
		// The layer location must be registered before construction, otherwise baking the model
		// fails.
		super(context, new Modelmedium_fighter(context.bakeLayer(Modelmedium_fighter.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Only the base living-entity state is created, so the model is posed from those fields
		// alone.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("erdemium_adventures:textures/entities/medium_fighter.png");
	}
}
