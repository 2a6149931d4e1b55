// Stand-in for JEI's mezz.jei.api.gui.builder.IRecipeLayoutBuilder, not the real one.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
	IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
