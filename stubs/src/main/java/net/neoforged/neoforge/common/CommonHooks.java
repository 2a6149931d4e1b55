// Stand-in for NeoForge's net.neoforged.neoforge.common.CommonHooks, not the real one.
package net.neoforged.neoforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

public class CommonHooks {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> FORGE_ATTRIBUTES = new HashMap<>();

	public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributesView() {
		return Collections.unmodifiableMap(FORGE_ATTRIBUTES);
	}

	/** Posted once at start, after the registries are filled: the mods give their entity types' attributes. */
	public static void modifyAttributes() {
		// Only the creation event is posted; NeoForge then posts EntityAttributeModificationEvent.
		ModLoader.postEvent(new EntityAttributeCreationEvent(FORGE_ATTRIBUTES));
	}
}
