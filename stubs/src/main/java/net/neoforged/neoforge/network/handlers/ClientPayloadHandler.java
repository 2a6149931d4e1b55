// Stand-in for NeoForge's net.neoforged.neoforge.network.handlers.ClientPayloadHandler, not the real one.
package net.neoforged.neoforge.network.handlers;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.payload.AdvancedOpenScreenPayload;

public final class ClientPayloadHandler {
	/** The client builds its own menu of the type from the server's extra data and opens the screen bound to that type. */
	public static void handle(AdvancedOpenScreenPayload msg, IPayloadContext context) {
		Minecraft mc = Minecraft.getInstance();
		createMenuScreen(msg.name(), msg.menuType(), msg.windowId(), new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(msg.additionalData()), mc.player.registryAccess()));
	}

	private static <T extends AbstractContainerMenu> void createMenuScreen(Component name, MenuType<T> menuType, int windowId, RegistryFriendlyByteBuf buf) {
		Minecraft mc = Minecraft.getInstance();
		MenuScreens.getScreenFactory(menuType).ifPresent(factory -> {
			T menu = menuType.create(windowId, mc.player.getInventory(), buf);
			mc.player.containerMenu = menu;
			mc.setScreen(factory.create(menu, mc.player.getInventory(), name));
		});
	}
}
