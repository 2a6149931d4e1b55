/*
 * Draws the small fighter with the Modelsmall_fighter model and one texture, casting a 0.4 block
 * shadow.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.client.model.Modelsmall_fighter;
import net.mcreator.erdemiumadventures.entity.SmallFighterEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SmallFighterRenderer extends MobRenderer<SmallFighterEntity, LivingEntityRenderState, Modelsmall_fighter> {
	public SmallFighterRenderer(EntityRendererProvider.Context context) {
		// Modelsmall_fighter's layer must be registered before construction, or baking the model
		// fails.
		super(context, new Modelsmall_fighter(context.bakeLayer(Modelsmall_fighter.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A base living-entity state is created, so the model poses only from the fields that
		// state holds.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("erdemium_adventures:textures/entities/small_fighter.png");
	}
}
