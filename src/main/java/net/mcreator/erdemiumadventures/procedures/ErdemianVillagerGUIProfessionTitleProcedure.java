/*
 * Supplies the profession name for the villager trading screen title, from the profession id
 * stored in the player's synced variables.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.world.entity.Entity;

public class ErdemianVillagerGUIProfessionTitleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String profession = "";
		profession = (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES).InteractedProfession);
		ErdemianVillagerProfessions professionraw = ErdemianVillagerProfessions.fromId(profession);
		// When the id resolves to null, the default profession's name is shown instead.
		if (professionraw == null) {
			professionraw = ErdemianVillagerProfessions.def();
		}
		return professionraw.getProfessionDisplayName();
	}
}
