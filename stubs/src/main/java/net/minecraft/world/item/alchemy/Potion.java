// Stand-in for Minecraft's net.minecraft.world.item.alchemy.Potion, not the real one.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	private final String name;

	/**
	 * The effects are dropped here; Minecraft's potion keeps them.
	 */
	public Potion(String name, MobEffectInstance... effects) {
		this.name = name;
	}

	public String name() {
		return name;
	}
}
