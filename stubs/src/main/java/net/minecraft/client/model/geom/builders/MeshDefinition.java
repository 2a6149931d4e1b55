// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.MeshDefinition, not the real one.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition();

	public PartDefinition getRoot() {
		return root;
	}
}
