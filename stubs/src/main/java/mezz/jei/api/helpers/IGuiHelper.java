// Stand-in for JEI's mezz.jei.api.helpers.IGuiHelper, not the real one.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.ingredients.IIngredientType;

public interface IGuiHelper {
	<V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
}
