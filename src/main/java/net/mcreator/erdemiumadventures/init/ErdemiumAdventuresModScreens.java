/*
 * Registers, on the client only, a screen factory for each of the mod's ten menu types, so that a
 * menu opened by the server is shown with its matching screen. It runs once on the mod event bus
 * when RegisterMenuScreensEvent fires, and every menu type is resolved there with get(), so those
 * types must already be registered. The nested interface lets a screen take state pushed in by
 * element type and name.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.client.gui.ComputerGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ElectrolyzerGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ErdemianVillagerGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ErdemianVillagerInformerGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ErdemiumAntifireTableGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ErdemiumBackpackGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ErdemiumBufferGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.ErdemiumKettleGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.PowerupShopPanelGUIScreen;
import net.mcreator.erdemiumadventures.client.gui.PowerupTableGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this subscriber off a dedicated server, where the client screen classes are
 * not present.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ErdemiumAdventuresModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each menu type is paired with one screen constructor; a menu type left out of this list
		// has no screen to show on the client when the server opens it.
		event.register(ErdemiumAdventuresModMenus.ERDEMIUM_BUFFER_GUI.get(), ErdemiumBufferGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.POWERUP_SHOP_PANEL_GUI.get(), PowerupShopPanelGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.ERDEMIAN_VILLAGER_GUI.get(), ErdemianVillagerGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.ERDEMIUM_KETTLE_GUI.get(), ErdemiumKettleGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.ERDEMIUM_BACKPACK_GUI.get(), ErdemiumBackpackGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.COMPUTER_GUI.get(), ComputerGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.ELECTROLYZER_GUI.get(), ElectrolyzerGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.ERDEMIUM_ANTIFIRE_TABLE_GUI.get(), ErdemiumAntifireTableGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.POWERUP_TABLE_GUI.get(), PowerupTableGUIScreen::new);
		event.register(ErdemiumAdventuresModMenus.ERDEMIAN_VILLAGER_INFORMER_GUI.get(), ErdemianVillagerInformerGUIScreen::new);
	}

	/**
	 * A screen implementing this can have one element's state set by type and name; the state is a
	 * plain Object, so the implementer must cast it according to elementType.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
