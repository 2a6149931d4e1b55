/*
 * Builds the tooltip text for a profession gem from the "Profession" string in the item's custom
 * data. It returns a gray "no profession" line unless the id resolves to a profession and also
 * passes CheckIfValidProfessionProcedure. In that case it returns a gold line with the
 * profession's name in green.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ProfessionGemTooltipProcedure {
	public static String execute(ItemStack itemstack) {
		String prof = "";
		String profession = "";
		String default_profession = "";
		// A stack with no custom data is read through CustomData.EMPTY, so no null tag reaches
		// getString.
		prof = (((itemstack).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("Profession")));
		default_profession = "\u00A77" + Component.translatable("item.erdemium_adventures.profession_gem.no_profession").getString();
		{
			ErdemianVillagerProfessions _professionValue = ErdemianVillagerProfessions.fromId(prof);
			// An id that fromId cannot resolve returns the default text at once.
			if (_professionValue != null)
				profession = "\u00A7a" + _professionValue.getProfessionDisplayName();
			else
				return default_profession;
		}
		// A resolved profession can still be rejected here, and then it also falls back to the
		// default text.
		if (CheckIfValidProfessionProcedure.execute(prof)) {
			return "\u00A76" + Component.translatable("item.erdemium_adventures.profession_gem.profession", profession).getString();
		} else {
			return default_profession;
		}
	}
}
