/*
 * Returns the display name of the erdemium_adventures mod from the mod list; Optional.get throws
 * if that id is absent.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;

public class ErdemiumAdventuresModNameProcedure {
	public static String execute() {
		String modid = "erdemium_adventures";
		ModList modList = ModList.get();
		ModContainer container = modList.getModContainerById(modid).get();
		return container.getModInfo().getDisplayName();
	}
}
