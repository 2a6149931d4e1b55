/*
 * Declares the mod's container menu types in one deferred register, so they enter the game's menu
 * registry under their names. Each holder is a lazy handle: its supplier runs only when the
 * register's registration event fires, and reading a holder before then fails. Menus that
 * implement the nested interface expose their slots by number to other code.
 */
package net.mcreator.erdemiumadventures.init;

import java.util.Map;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresMod;
import net.mcreator.erdemiumadventures.world.inventory.ComputerGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ElectrolyzerGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerInformerGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumAntifireTableGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumBackpackGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumBufferGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumKettleGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.PowerupShopPanelGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.PowerupTableGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Menu types of the container screens. Each is created from the client's copy of the opening
 * data, which carries the block position the menu was opened for.
 */
public class ErdemiumAdventuresModMenus {
	/**
	 * The register must be added to the mod event bus, or no holder below is ever bound; the mod
	 * id gives each name its namespace, so "computer_gui" is stored under that id followed by
	 * ":computer_gui".
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, ErdemiumAdventuresMod.MODID);
	/**
	 * IMenuTypeExtension.create takes a factory of window id, player inventory and extra buffer,
	 * so each constructor reference here must accept those three arguments; the supplier defers
	 * building the menu type until registration.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemiumBufferGUIMenu>> ERDEMIUM_BUFFER_GUI = REGISTRY.register("erdemium_buffer_gui", () -> IMenuTypeExtension.create(ErdemiumBufferGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PowerupShopPanelGUIMenu>> POWERUP_SHOP_PANEL_GUI = REGISTRY.register("powerup_shop_panel_gui", () -> IMenuTypeExtension.create(PowerupShopPanelGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemianVillagerGUIMenu>> ERDEMIAN_VILLAGER_GUI = REGISTRY.register("erdemian_villager_gui", () -> IMenuTypeExtension.create(ErdemianVillagerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemiumKettleGUIMenu>> ERDEMIUM_KETTLE_GUI = REGISTRY.register("erdemium_kettle_gui", () -> IMenuTypeExtension.create(ErdemiumKettleGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemiumBackpackGUIMenu>> ERDEMIUM_BACKPACK_GUI = REGISTRY.register("erdemium_backpack_gui", () -> IMenuTypeExtension.create(ErdemiumBackpackGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ComputerGUIMenu>> COMPUTER_GUI = REGISTRY.register("computer_gui", () -> IMenuTypeExtension.create(ComputerGUIMenu::new));
	/**
	 * Each name must be unique within this register; registering the same name twice fails when
	 * the mod starts.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ElectrolyzerGUIMenu>> ELECTROLYZER_GUI = REGISTRY.register("electrolyzer_gui", () -> IMenuTypeExtension.create(ElectrolyzerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemiumAntifireTableGUIMenu>> ERDEMIUM_ANTIFIRE_TABLE_GUI = REGISTRY.register("erdemium_antifire_table_gui", () -> IMenuTypeExtension.create(ErdemiumAntifireTableGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PowerupTableGUIMenu>> POWERUP_TABLE_GUI = REGISTRY.register("powerup_table_gui", () -> IMenuTypeExtension.create(PowerupTableGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ErdemianVillagerInformerGUIMenu>> ERDEMIAN_VILLAGER_INFORMER_GUI = REGISTRY.register("erdemian_villager_informer_gui", () -> IMenuTypeExtension.create(ErdemianVillagerInformerGUIMenu::new));

	/**
	 * Lets procedures address a menu's own slots by their number, whatever the menu class.
	 */
	public interface MenuAccessor {
		/**
		 * Keys are the menu's slot numbers, so a caller asking for a number that has no slot gets
		 * null back from Map.get.
		 */
		Map<Integer, Slot> getSlots();
	}
}
