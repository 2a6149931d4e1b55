// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer, not the real one: nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract S createRenderState();

	public final S createRenderState(T entity, float partialTick) {
		S state = createRenderState();
		extractRenderState(entity, state, partialTick);
		return state;
	}

	/**
	 * Empty here; the game fills the state from the entity.
	 */
	public void extractRenderState(T entity, S state, float partialTick) {
	}
}
