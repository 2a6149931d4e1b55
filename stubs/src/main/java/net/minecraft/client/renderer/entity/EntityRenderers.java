// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderers, not the real one.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	public static <T extends Entity> void register(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
		PROVIDERS.put(entityType, provider);
	}

	public static Map<EntityType<?>, EntityRenderer<?, ?>> createEntityRenderers(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
		PROVIDERS.forEach((type, provider) -> {
			try {
				renderers.put(type, provider.create(context));
			} catch (Exception e) {
				throw new IllegalArgumentException("Failed to create model for " + BuiltInRegistries.ENTITY_TYPE.getKey(type), e);
			}
		});
		return renderers;
	}

	/** What drawing the entity asks its renderer: the entity's state is extracted, then the texture for that state. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static ResourceLocation textureLocation(EntityRenderer renderer, Entity entity) {
		Object state = renderer.createRenderState(entity, 0);
		if (renderer instanceof LivingEntityRenderer living)
			return living.getTextureLocation((net.minecraft.client.renderer.entity.state.LivingEntityRenderState) state);
		// A renderer of neither kind gives null; the game has no such helper.
		return renderer instanceof ArrowRenderer arrow ? arrow.getTextureLocation((net.minecraft.client.renderer.entity.state.ArrowRenderState) state) : null;
	}
}
