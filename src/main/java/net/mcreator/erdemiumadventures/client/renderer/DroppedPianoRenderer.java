/*
 * Draws the dropped piano projectile with the flat arrow geometry of ArrowRenderer and one fixed
 * texture.
 */
package net.mcreator.erdemiumadventures.client.renderer;

import net.mcreator.erdemiumadventures.entity.DroppedPianoEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.ResourceLocation;

public class DroppedPianoRenderer extends ArrowRenderer<DroppedPianoEntity, ArrowRenderState> {
	public DroppedPianoRenderer(EntityRendererProvider.Context context) {
		// ArrowRenderer brings its own geometry, so no model layer is baked here.
		super(context);
	}

	@Override
	public ArrowRenderState createRenderState() {
		return new ArrowRenderState();
	}

	@Override
	protected ResourceLocation getTextureLocation(ArrowRenderState state) {
		// Every arrow render state gets this one texture path.
		return ResourceLocation.parse("erdemium_adventures:textures/entities/dropped_piano.png");
	}
}
