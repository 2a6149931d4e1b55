/*
 * Draws the entity with the Modelerdemishen_boss model and one fixed texture, casting a 0.6 block
 * shadow.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.client.model.Modelerdemishen_boss;
import net.mcreator.erdemiumadventures.entity.ErdemishenEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ErdemishenRenderer extends MobRenderer<ErdemishenEntity, LivingEntityRenderState, Modelerdemishen_boss> {
	public ErdemishenRenderer(EntityRendererProvider.Context context) {
		// The model is baked from its own LAYER_LOCATION, which has to be registered with the
		// client's layer definitions before this constructor runs, or baking fails.
		super(context, new Modelerdemishen_boss(context.bakeLayer(Modelerdemishen_boss.LAYER_LOCATION)), 0.6f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Only the base living-entity state is created, so the model can be posed only from the
		// fields that state holds.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("erdemium_adventures:textures/entities/erdemishen.png");
	}
}
