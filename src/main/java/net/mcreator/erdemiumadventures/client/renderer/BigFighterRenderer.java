/*
 * Draws the big fighter mob with Modelbig_fighter, baked from its layer, and one fixed texture.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.client.model.Modelbig_fighter;
import net.mcreator.erdemiumadventures.entity.BigFighterEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BigFighterRenderer extends MobRenderer<BigFighterEntity, LivingEntityRenderState, Modelbig_fighter> {
	public BigFighterRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius in blocks, here 0.8.
		super(context, new Modelbig_fighter(context.bakeLayer(Modelbig_fighter.LAYER_LOCATION)), 0.8f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Supplies the state object that extractRenderState fills from the entity before drawing.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Returns the same texture for every render state, so all big fighters look alike.
		return ResourceLocation.parse("erdemium_adventures:textures/entities/big_fighter.png");
	}
}
