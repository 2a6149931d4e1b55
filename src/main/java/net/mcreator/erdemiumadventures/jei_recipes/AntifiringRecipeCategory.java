/*
 * Tells JEI how to present antifiring recipes: a category with a fixed id, a title, and the
 * antifire table block as its icon. JEI asks getRecipeType to find the recipes that belong here,
 * then calls setRecipe once per recipe to place its slots in the 116 by 54 area.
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
 * Shows antifiring recipes: the ingredients in a row on the left, the result on the right. There is no
 * background texture, so only the slots are drawn.
 */
public class AntifiringRecipeCategory implements IRecipeCategory<AntifiringRecipe> {
	/**
	 * The id matches the recipe type string erdemium_adventures:antifiring used in recipe files.
	 */
	public final static ResourceLocation UID = ResourceLocation.parse("erdemium_adventures:antifiring");
	private final IDrawable icon;

	public AntifiringRecipeCategory(IGuiHelper helper) {
		// The icon is built once, from the block's item form, so the block must already be
		// registered when JEI creates this category.
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ErdemiumAdventuresModBlocks.ERDEMIUM_ANTIFIRE_TABLE.get().asItem()));
	}

	@Override
	public RecipeType<AntifiringRecipe> getRecipeType() {
		// The category only receives recipes registered under this same RecipeType.
		return ErdemiumAdventuresModJeiPlugin.Antifiring_Type;
	}

	@Override
	public Component getTitle() {
		return Component.literal("Antifiring");
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public int getWidth() {
		// Wide enough for the output slot, which starts at x 95 and ends at 113.
		return 116;
	}

	@Override
	public int getHeight() {
		return 54;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, AntifiringRecipe recipe, IFocusGroup focuses) {
		// Input slots step 18 pixels along y 19: ingredient 0 at x 1, ingredient 1 at x 19,
		// ingredient 4 at x 73; a sixth one at x 91 would overlap the output slot at 95.
		for (int i = 0; i < recipe.getIngredients().size(); i++)
			builder.addSlot(RecipeIngredientRole.INPUT, 1 + 18 * i, 19).addIngredients(recipe.getIngredients().get(i));
		// The slot gets a copy of the stored result, so JEI cannot change the recipe's own stack.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 95, 19).addItemStack(recipe.getResultItem(null));
	}
}
