package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.client.gui.ErdemianVillagerGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ErdemianVillagerInformerGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ErdemiumBufferGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.PowerupShopPanelGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ErdemiumAdventuresModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(ErdemiumAdventuresModMenus.ERDEMIUM_BUFFER_GUI.get(), ErdemiumBufferGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.POWERUP_SHOP_PANEL_GUI.get(), PowerupShopPanelGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.ERDEMIAN_VILLAGER_GUI.get(), ErdemianVillagerGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.ERDEMIAN_VILLAGER_INFORMER_GUI.get(), ErdemianVillagerInformerGUIScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
