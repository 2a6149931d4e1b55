// Stand-in for JEI's mezz.jei.api.recipe.RecipeType, not the real one.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
	private final ResourceLocation uid;

	public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
		// recipeClass is dropped here; JEI's RecipeType keeps it.
		this.uid = uid;
	}

	public ResourceLocation getUid() {
		return uid;
	}
}
