// Stand-in for Minecraft's net.minecraft.client.resources.model.EquipmentClientInfo, not the real one: only the types the armor texture hook names.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record EquipmentClientInfo() {
	public enum LayerType {
		HUMANOID, HUMANOID_LEGGINGS
	}

	public record Layer(ResourceLocation textureId) {
	}
}
