// Stand-in for Minecraft's net.minecraft.client.renderer.entity.state.LivingEntityRenderState, not the real one: nothing is drawn, so it holds nothing.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
}
