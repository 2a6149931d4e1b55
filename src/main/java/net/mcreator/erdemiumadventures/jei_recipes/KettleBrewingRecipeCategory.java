/*
 * Tells JEI how to present kettle brewing recipes: a category with a fixed id, a title, and the
 * kettle block as its icon. JEI matches recipes to it through getRecipeType, then calls setRecipe
 * for each one to lay out one input slot per ingredient and one output slot inside 116 by 54
 * pixels.
 */
package net.mcreator.erdemiumadventures.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModBlocks;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModJeiPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Shows kettle brewing recipes: the ingredients in a row on the left, the result on the right. There is no
 * background texture, so only the slots are drawn.
 */
public class KettleBrewingRecipeCategory implements IRecipeCategory<KettleBrewingRecipe> {
	/**
	 * The id matches the kettle recipe type string, erdemium_adventures:kettle_brewing.
	 */
	public final static ResourceLocation UID = ResourceLocation.parse("erdemium_adventures:kettle_brewing");
	private final IDrawable icon;

	public KettleBrewingRecipeCategory(IGuiHelper helper) {
		// Built once from the kettle block's item, so the block must already be registered when
		// JEI constructs the category.
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ErdemiumAdventuresModBlocks.ERDEMIUM_KETTLE.get().asItem()));
	}

	@Override
	public RecipeType<KettleBrewingRecipe> getRecipeType() {
		// Recipes reach this category only if they are registered under this same RecipeType.
		return ErdemiumAdventuresModJeiPlugin.KettleBrewing_Type;
	}

	@Override
	public Component getTitle() {
		return Component.literal("Kettle Brewing");
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public int getWidth() {
		// Sized so the output slot, at x 95 to 113, fits inside.
		return 116;
	}

	@Override
	public int getHeight() {
		return 54;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, KettleBrewingRecipe recipe, IFocusGroup focuses) {
		// Input x is 1 + 18 * i on the row at y 19, so three ingredients sit at 1, 19 and 37; a
		// sixth ingredient, at 91, would cover part of the output slot at 95.
		for (int i = 0; i < recipe.getIngredients().size(); i++)
			builder.addSlot(RecipeIngredientRole.INPUT, 1 + 18 * i, 19).addIngredients(recipe.getIngredients().get(i));
		// A copy of the result goes into the slot, keeping the recipe's own stack unchanged.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 95, 19).addItemStack(recipe.getResultItem(null));
	}
}
