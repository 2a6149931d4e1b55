// Stand-in for NeoForge's net.neoforged.neoforge.common.extensions.IItemExtension, not the real one.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;

public interface IItemExtension {
	/** Told when an item entity of this item is destroyed (burnt, struck, blown up). */
	default void onDestroyed(ItemEntity itemEntity, DamageSource damageSource) {
	}
}
