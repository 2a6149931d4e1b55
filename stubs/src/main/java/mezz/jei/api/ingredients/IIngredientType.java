// Stand-in for JEI's mezz.jei.api.ingredients.IIngredientType, not the real one.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
