/*
 * Defines and holds a single-part entity model: createBodyLayer lays out one part, bb_main, on a
 * 64 by 64 texture, and the constructor receives the root baked from that layer.
 */
package net.mcreator.erdemiumadventures.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

// Placeholder body: a single cube standing on the ground
public class Modellaunched_rocket extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("erdemium_adventures", "modellaunched_rocket"), "main");
	public final ModelPart bb_main;

	public Modellaunched_rocket(ModelPart root) {
		super(root);
		// Looks up the part by the exact name used in createBodyLayer; a mismatch leaves getChild
		// with nothing to return and the constructor fails.
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Model y points down with ground at 24, so the box from -16 to 0 ends up at 8 to 24: one
		// block tall, centred on x and z.
		partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
