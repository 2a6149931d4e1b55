/*
 * A JEI plugin, discovered through @JeiPlugin, that adds one information page to the electrolyzer
 * block's item, with its text taken from the translation key
 * jei.erdemium_adventures.electrolyzer_info. Its uid differs from the uid of the other plugin in
 * this package, so JEI can load both.
 */
package net.mcreator.erdemiumadventures.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class ErdemiumAdventuresModJeiInformation implements IModPlugin {
	public ResourceLocation getPluginUid() {
		return ResourceLocation.parse("erdemium_adventures:information");
	}

	public void registerRecipes(IRecipeRegistration registration) {
		registration.addIngredientInfo(List.of(new ItemStack(ErdemiumAdventuresModBlocks.ELECTROLYZER.get())), VanillaTypes.ITEM_STACK,
				Component.translatable("jei.erdemium_adventures.electrolyzer_info"));
	}
}
