// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect, not the real one.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private String descriptionId;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	public MobEffectCategory getCategory() {
		return category;
	}

	public int getColor() {
		return color;
	}

	public boolean isBeneficial() {
		return category == MobEffectCategory.BENEFICIAL;
	}

	public String getDescriptionId() {
		if (descriptionId == null)
			descriptionId = net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.getResourceKey(this).map(k -> k.location().toLanguageKey("effect")).orElse("effect.unregistered");
		return descriptionId;
	}

	public Component getDisplayName() {
		return Component.translatable(getDescriptionId());
	}
}
