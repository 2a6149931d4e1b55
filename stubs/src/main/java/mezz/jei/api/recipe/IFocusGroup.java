// Stand-in for JEI's mezz.jei.api.recipe.IFocusGroup, not the real one.
package mezz.jei.api.recipe;

public interface IFocusGroup {
	boolean isEmpty();
}
