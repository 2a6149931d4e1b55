/*
 * Asks ErdemianVillagerProfessions whether the given name is a valid profession; null gives false.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;

public class CheckIfValidProfessionProcedure {
	public static boolean execute(String profession) {
		if (profession == null)
			return false;
		return ErdemianVillagerProfessions.isValidProfession(profession);
	}
}
