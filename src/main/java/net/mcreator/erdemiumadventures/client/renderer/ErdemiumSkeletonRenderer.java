/*
 * Renders the skeleton entity with the full player body geometry rather than a thin-limbed model,
 * skinned by one texture.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.entity.ErdemiumSkeletonEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.ResourceLocation;

public class ErdemiumSkeletonRenderer extends MobRenderer<ErdemiumSkeletonEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	public ErdemiumSkeletonRenderer(EntityRendererProvider.Context context) {
		// The vanilla player layer is baked here, so the texture must fit the player skin UV map;
		// 0.5 is the shadow radius.
		super(context, new HumanoidModel<HumanoidRenderState>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(HumanoidRenderState state) {
		// One fixed texture is returned regardless of the state's contents.
		return ResourceLocation.parse("erdemium_adventures:textures/entities/erdemium_skeleton.png");
	}
}
