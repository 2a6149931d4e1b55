/*
 * Draws the thief as a humanoid with a base skin and up to two mask overlays, each redrawn on the
 * same model when its condition procedure holds for the entity. The render state carries no mask
 * data, so extractRenderState keeps the entity itself in a field, and both layers read that field
 * at draw time; each extraction must therefore come before the layers render that same thief.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.erdemiumadventures.entity.ThiefEntity;
import net.mcreator.erdemiumadventures.procedures.ThiefBlueMaskConditionProcedure;
import net.mcreator.erdemiumadventures.procedures.ThiefRedMaskConditionProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.ResourceLocation;

public class ThiefRenderer extends MobRenderer<ThiefEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	// The layers read the thief's synced data, so the entity last extracted is kept here.
	private ThiefEntity entity = null;

	public ThiefRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<HumanoidRenderState>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
		// The blue mask layer draws the parent model a second time with the mask texture, using
		// cutout so transparent pixels let the skin beneath show through.
		this.addLayer(new RenderLayer<HumanoidRenderState, HumanoidModel<HumanoidRenderState>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("erdemium_adventures:textures/entities/thief_blue_mask.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, HumanoidRenderState state, float headAngle, float headPitch) {
				if (ThiefBlueMaskConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Overlay coordinates taken from the state keep the hurt tint on the mask as
					// well; the 0 means no white flash.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		// The red mask layer is added after the blue one, so if both conditions hold it is drawn
		// over it.
		this.addLayer(new RenderLayer<HumanoidRenderState, HumanoidModel<HumanoidRenderState>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("erdemium_adventures:textures/entities/thief_red_mask.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, HumanoidRenderState state, float headAngle, float headPitch) {
				if (ThiefRedMaskConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public void extractRenderState(ThiefEntity entity, HumanoidRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// A single field serves every thief, so it points at whichever thief was extracted last;
		// it stays null until the first extraction.
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(HumanoidRenderState state) {
		return ResourceLocation.parse("erdemium_adventures:textures/entities/thief.png");
	}
}
