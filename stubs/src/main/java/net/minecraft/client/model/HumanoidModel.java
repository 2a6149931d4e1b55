// Stand-in for Minecraft's net.minecraft.client.model.HumanoidModel, not the real one: vanilla meshes are not part of the stand-in, so no parts are looked up.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<T extends HumanoidRenderState> extends EntityModel<T> {
	public HumanoidModel(ModelPart root) {
		super(root);
	}
}
