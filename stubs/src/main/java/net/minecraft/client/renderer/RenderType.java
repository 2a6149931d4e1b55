// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType, not the real one: only its name, since nothing is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType guiTextured(ResourceLocation texture) {
		return new RenderType("gui_textured[" + texture + "]");
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull[" + texture + "]");
	}

	public static RenderType translucent() {
		return new RenderType("translucent");
	}

	@Override
	public String toString() {
		return name;
	}
}
