// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectCategory, not the real one.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
