/*
 * Renders the piano entity with the Modelpiano_boss model and one texture, with the widest shadow
 * of these renderers.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.client.model.Modelpiano_boss;
import net.mcreator.erdemiumadventures.entity.PianoBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PianoBossRenderer extends MobRenderer<PianoBossEntity, LivingEntityRenderState, Modelpiano_boss> {
	public PianoBossRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 1 spreads a full block around the entity's base.
		super(context, new Modelpiano_boss(context.bakeLayer(Modelpiano_boss.LAYER_LOCATION)), 1f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// The base living state carries everything this model is given for posing.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("erdemium_adventures:textures/entities/piano_boss.png");
	}
}
