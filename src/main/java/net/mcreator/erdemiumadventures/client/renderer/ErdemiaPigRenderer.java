/*
 * Draws the pig entity with the vanilla pig model and the mod's own pig texture, adding no render
 * layers.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.entity.ErdemiaPigEntity;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ErdemiaPigRenderer extends MobRenderer<ErdemiaPigEntity, LivingEntityRenderState, PigModel> {
	public ErdemiaPigRenderer(EntityRendererProvider.Context context) {
		// The geometry is baked from the vanilla pig layer, so the texture must follow the vanilla
		// pig UV layout; 0.7 is the shadow radius in blocks.
		super(context, new PigModel(context.bakeLayer(ModelLayers.PIG)), 0.7f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Each call returns a new state object, which the base renderer fills from the entity
		// before drawing.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("erdemium_adventures:textures/entities/erdemia_pig.png");
	}
}
