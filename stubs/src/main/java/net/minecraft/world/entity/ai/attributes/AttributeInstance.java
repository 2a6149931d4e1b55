// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeInstance, not the real one.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Map<ResourceLocation, AttributeModifier> permanentModifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public Holder<Attribute> getAttribute() {
		return attribute;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double baseValue) {
		// Takes effect on the next getValue; the game also marks the instance changed so its owner
		// can sync it, which nothing does here.
		this.baseValue = baseValue;
	}

	public boolean hasModifier(ResourceLocation id) {
		return modifiers.containsKey(id);
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		addTransientModifier(modifier);
		permanentModifiers.put(modifier.id(), modifier);
	}

	public boolean removeModifier(ResourceLocation id) {
		permanentModifiers.remove(id);
		return modifiers.remove(id) != null;
	}

	/** Base, plus ADD_VALUE, plus base times each ADD_MULTIPLIED_BASE, then times (1 + each ADD_MULTIPLIED_TOTAL), clamped by the attribute. */
	public double getValue() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_VALUE)
				value += m.amount();
		double total = value;
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
				total += value * m.amount();
		for (AttributeModifier m : modifiers.values())
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
				total *= 1.0 + m.amount();
		return attribute.value().sanitizeValue(total);
	}
}
