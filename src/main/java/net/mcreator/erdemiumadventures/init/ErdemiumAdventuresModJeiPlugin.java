/*
 * Shows three custom recipe types in JEI: electrolyzing, kettle brewing and antifiring. JEI first
 * calls registerCategories to create one category per type, then registerRecipes to load recipes
 * taken from ErdemiumAdventuresModRecipeTypes.recipes, then registerRecipeCatalysts to mark the
 * block that performs each type. The three static RecipeType keys tie these steps together,
 * pairing each category UID with its recipe class.
 */
package net.mcreator.erdemiumadventures.init;

import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.erdemiumadventures.jei_recipes.AntifiringRecipe;
import net.mcreator.erdemiumadventures.jei_recipes.AntifiringRecipeCategory;
import net.mcreator.erdemiumadventures.jei_recipes.ElectrolyzingRecipe;
import net.mcreator.erdemiumadventures.jei_recipes.ElectrolyzingRecipeCategory;
import net.mcreator.erdemiumadventures.jei_recipes.KettleBrewingRecipe;
import net.mcreator.erdemiumadventures.jei_recipes.KettleBrewingRecipeCategory;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

@JeiPlugin
public class ErdemiumAdventuresModJeiPlugin implements IModPlugin {
	/**
	 * The same key is passed to addRecipes and to addRecipeCatalyst, so a type's recipe list and
	 * its catalyst both reach the same category.
	 */
	public static RecipeType<ElectrolyzingRecipe> Electrolyzing_Type = new RecipeType<>(ElectrolyzingRecipeCategory.UID, ElectrolyzingRecipe.class);
	public static RecipeType<KettleBrewingRecipe> KettleBrewing_Type = new RecipeType<>(KettleBrewingRecipeCategory.UID, KettleBrewingRecipe.class);
	public static RecipeType<AntifiringRecipe> Antifiring_Type = new RecipeType<>(AntifiringRecipeCategory.UID, AntifiringRecipe.class);

	public ResourceLocation getPluginUid() {
		return ResourceLocation.parse("erdemium_adventures:jei_plugin");
	}

	/**
	 * Each category is built with JEI's GUI helper, which is obtained from the registration object
	 * here; there is one category object per recipe type.
	 */
	public void registerCategories(IRecipeCategoryRegistration registration) {
		registration.addRecipeCategories(new ElectrolyzingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new KettleBrewingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new AntifiringRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	/**
	 * The static recipes field must be set before JEI calls this method. byType returns holders,
	 * and RecipeHolder::value unwraps them into the bare recipe objects passed to JEI. A type with
	 * no recipes yields an empty list.
	 */
	public void registerRecipes(IRecipeRegistration registration) {
		List<ElectrolyzingRecipe> ElectrolyzingRecipes = ErdemiumAdventuresModRecipeTypes.recipes.byType(ElectrolyzingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(Electrolyzing_Type, ElectrolyzingRecipes);
		List<KettleBrewingRecipe> KettleBrewingRecipes = ErdemiumAdventuresModRecipeTypes.recipes.byType(KettleBrewingRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(KettleBrewing_Type, KettleBrewingRecipes);
		List<AntifiringRecipe> AntifiringRecipes = ErdemiumAdventuresModRecipeTypes.recipes.byType(AntifiringRecipe.Type.INSTANCE).stream().map(RecipeHolder::value).collect(Collectors.toList());
		registration.addRecipes(Antifiring_Type, AntifiringRecipes);
	}

	/**
	 * Catalysts are the blocks' item forms from asItem(), so each machine's item links to the
	 * recipes of its type. The electrolyzer, kettle and antifire table each map to exactly one of
	 * the three types.
	 */
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		registration.addRecipeCatalyst(new ItemStack(ErdemiumAdventuresModBlocks.ELECTROLYZER.get().asItem()), Electrolyzing_Type);
		registration.addRecipeCatalyst(new ItemStack(ErdemiumAdventuresModBlocks.ERDEMIUM_KETTLE.get().asItem()), KettleBrewing_Type);
		registration.addRecipeCatalyst(new ItemStack(ErdemiumAdventuresModBlocks.ERDEMIUM_ANTIFIRE_TABLE.get().asItem()), Antifiring_Type);
	}
}
