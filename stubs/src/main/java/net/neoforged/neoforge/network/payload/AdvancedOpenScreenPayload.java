// Stand-in for NeoForge's net.neoforged.neoforge.network.payload.AdvancedOpenScreenPayload, not the real one.
package net.neoforged.neoforge.network.payload;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;

/**
 * Not a CustomPacketPayload here, unlike NeoForge's.
 */
public record AdvancedOpenScreenPayload(int windowId, MenuType<?> menuType, Component name, byte[] additionalData) {
}
