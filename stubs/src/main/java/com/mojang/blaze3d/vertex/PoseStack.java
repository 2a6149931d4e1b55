// Stand-in for Mojang's com.mojang.blaze3d.vertex.PoseStack, not the real one: only the translation is kept, for the positions that GUI drawing records.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[3]);
	}

	/**
	 * Adds raw offsets, unlike the real matrix transform.
	 */
	public void translate(float x, float y, float z) {
		float[] pose = poses.peek();
		pose[0] += x;
		pose[1] += y;
		pose[2] += z;
	}

	public void pushPose() {
		poses.push(poses.peek().clone());
	}

	public void popPose() {
		poses.pop();
	}

	/** The current translation (x, y, z). */
	public float[] translation() {
		return poses.peek();
	}
}
