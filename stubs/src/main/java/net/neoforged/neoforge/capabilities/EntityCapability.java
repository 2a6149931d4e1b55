// Stand-in for NeoForge's net.neoforged.neoforge.capabilities.EntityCapability, not the real one: a player's own inventory is its item handler, as NeoForge registers it.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

public final class EntityCapability<T, C> {
	public static <T> EntityCapability<T, Void> createVoid(net.minecraft.resources.ResourceLocation name, Class<T> typeClass) {
		return new EntityCapability<>();
	}

	@SuppressWarnings("unchecked")
	public T getCapability(Entity entity, C context) {
		// Registered entity providers are not kept, so others give null.
		return this == Capabilities.ItemHandler.ENTITY && entity instanceof Player player ? (T) new InvWrapper(player.getInventory()) : null;
	}
}
