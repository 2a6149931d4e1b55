// Stand-in for Minecraft's net.minecraft.client.model.geom.EntityModelSet, not the real one: vanilla layers bake to an empty root, since their meshes are not part of the stand-in.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots;

	public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
		this.roots = roots;
	}

	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition != null)
			return definition.bakeRoot();
		// The game throws for every layer without a definition; here only layers outside the
		// minecraft namespace throw.
		if (location.model().getNamespace().equals("minecraft"))
			return new ModelPart(Map.of());
		throw new IllegalArgumentException("No model for layer " + location);
	}
}
