/*
 * Draws the dark robot mob with Modeldark_robot, baked from its layer, and one fixed texture.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.client.model.Modeldark_robot;
import net.mcreator.erdemiumadventures.entity.DarkRobotEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class DarkRobotRenderer extends MobRenderer<DarkRobotEntity, LivingEntityRenderState, Modeldark_robot> {
	public DarkRobotRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius in blocks, here 0.5.
		super(context, new Modeldark_robot(context.bakeLayer(Modeldark_robot.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Supplies the state object that extractRenderState fills from the entity before drawing.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Returns the same texture for every render state, so all dark robots look alike.
		return ResourceLocation.parse("erdemium_adventures:textures/entities/dark_robot.png");
	}
}
