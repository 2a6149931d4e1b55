package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.network.OpenPowerupShopPanelMessage;
import net.mcreator.erdemiumadventures.procedures.TakePanoramicScreenshotActionProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The mod's keys. Each acts once when it goes down; holding it does not repeat.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ErdemiumAdventuresModKeyMappings {
	// 79 is GLFW_KEY_O.
	public static final KeyMapping OPEN_POWERUP_SHOP_PANEL = new KeyMapping("key.erdemium_adventures.open_powerup_shop_panel", 79, "key.categories.erdemium_adventures") {
		// The last state passed to setDown. Comparing against it lets only a fresh press act, not
		// a repeated true or the release.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			// This runs first, so the mapping's own down state updates even when the action below
			// is skipped.
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				// The server opens the menu; the local call sets the same panel state on the client.
				PacketDistributor.sendToServer(new OpenPowerupShopPanelMessage(0, 0));
				OpenPowerupShopPanelMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			// This is stored after the check, so the next call compares against this one.
			isDownOld = isDown;
		}
	};
	// 298 is GLFW_KEY_F9.
	public static final KeyMapping TAKE_PANORAMIC_SCREENSHOT = new KeyMapping("key.erdemium_adventures.take_panoramic_screenshot", 298, "key.categories.erdemium_adventures") {
		// Each key keeps its own flag, so one key's state never blocks the other.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				// The screenshot is taken by the client's renderer, so nothing is sent.
				TakePanoramicScreenshotActionProcedure.execute();
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_POWERUP_SHOP_PANEL);
		event.register(TAKE_PANORAMIC_SCREENSHOT);
	}

	@EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		/**
		 * Clicks are counted by the key mapping itself; they are consumed here so they do not pile
		 * up while no screen is open.
		 */
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			if (Minecraft.getInstance().screen == null) {
				OPEN_POWERUP_SHOP_PANEL.consumeClick();
				TAKE_PANORAMIC_SCREENSHOT.consumeClick();
			}
		}
	}
}
