// Stand-in for Mojang's com.mojang.blaze3d.vertex.VertexConsumer, not the real one: nothing is drawn, so it takes no vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
