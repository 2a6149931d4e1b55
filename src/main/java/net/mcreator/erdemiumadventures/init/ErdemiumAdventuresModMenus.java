package net.mcreator.erdemiumadventures.init;

import java.util.Map;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerInformerGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumBufferGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.PowerupShopPanelGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Menu types of the four container screens. Each is created from the client's copy of the
 * opening data, which carries the block position the menu was opened for.
 */
public class ErdemiumAdventuresModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, ErdemiumAdventuresMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemiumBufferGUIMenu>> ERDEMIUM_BUFFER_GUI = REGISTRY.register("erdemium_buffer_gui", () -> IMenuTypeExtension.create(ErdemiumBufferGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PowerupShopPanelGUIMenu>> POWERUP_SHOP_PANEL_GUI = REGISTRY.register("powerup_shop_panel_gui", () -> IMenuTypeExtension.create(PowerupShopPanelGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemianVillagerGUIMenu>> ERDEMIAN_VILLAGER_GUI = REGISTRY.register("erdemian_villager_gui", () -> IMenuTypeExtension.create(ErdemianVillagerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemianVillagerInformerGUIMenu>> ERDEMIAN_VILLAGER_INFORMER_GUI = REGISTRY.register("erdemian_villager_informer_gui", () -> IMenuTypeExtension.create(ErdemianVillagerInformerGUIMenu::new));

	/**
	 * Lets procedures address a menu's own slots by their number, whatever the menu class.
	 */
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
