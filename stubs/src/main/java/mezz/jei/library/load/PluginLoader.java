// Stand-in for JEI's mezz.jei.library.load.PluginLoader, not the real one: it loads the @JeiPlugin classes, runs their registration in JEI's order and prints what they registered.
package mezz.jei.library.load;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.fml.ModLoader;

/**
 * Registrations are kept in maps keyed by recipe type UID and written to standard output instead
 * of shown in JEI's GUI, with each recipe laid out as a text list of slots.
 */
public class PluginLoader {
	private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();
	private final List<String> info = new ArrayList<>();

	/** The console's `jei`. */
	public static void loadAndPrint() {
		PluginLoader loader = new PluginLoader();
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> cls : ModLoader.getAnnotatedClasses(JeiPlugin.class)) {
			IModPlugin plugin;
			try {
				plugin = (IModPlugin) cls.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot load JEI plugin " + cls.getName(), e);
			}
			System.out.println("JEI plugin " + plugin.getPluginUid() + " (" + cls.getSimpleName() + ")");
			plugins.add(plugin);
		}
		plugins.forEach(p -> p.registerCategories(loader.categoryRegistration()));
		plugins.forEach(p -> p.registerRecipes(loader.recipeRegistration()));
		plugins.forEach(p -> p.registerRecipeCatalysts(loader.catalystRegistration()));
		loader.print();
	}

	private IRecipeCategoryRegistration categoryRegistration() {
		IGuiHelper guiHelper = new IGuiHelper() {
			@Override
			public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
				return new IDrawable() {
					public int getWidth() {
						return 16;
					}

					public int getHeight() {
						return 16;
					}

					public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
						// Only ItemStack ingredients draw anything here; JEI renders any
						// registered ingredient type.
						if (ingredient instanceof ItemStack stack)
							guiGraphics.renderItem(stack, xOffset, yOffset);
					}
				};
			}
		};
		return new IRecipeCategoryRegistration() {
			public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
				for (IRecipeCategory<?> category : recipeCategories) {
					ResourceLocation uid = category.getRecipeType().getUid();
					if (categories.putIfAbsent(uid, category) != null)
						throw new IllegalArgumentException("Duplicate recipe category: " + uid);
					recipes.put(uid, new ArrayList<>());
					catalysts.put(uid, new ArrayList<>());
				}
			}

			public IJeiHelpers getJeiHelpers() {
				return () -> guiHelper;
			}
		};
	}

	private IRecipeRegistration recipeRegistration() {
		return new IRecipeRegistration() {
			public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
				category(recipeType).addAll(list);
			}

			// ingredientType is ignored and each description only becomes a printed line, where
			// JEI shows such text on pages of its information category.
			public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
				for (Component description : descriptionComponents)
					info.add("Info for " + ingredients + ": \"" + description.getString() + "\"");
			}
		};
	}

	private IRecipeCatalystRegistration catalystRegistration() {
		return (ingredient, recipeTypes) -> {
			for (RecipeType<?> recipeType : recipeTypes) {
				category(recipeType);
				catalysts.get(recipeType.getUid()).add(ingredient);
			}
		};
	}

	private List<Object> category(RecipeType<?> recipeType) {
		List<Object> list = recipes.get(recipeType.getUid());
		if (list == null)
			throw new IllegalArgumentException("No recipe category registered for recipeType " + recipeType.getUid());
		return list;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void print() {
		categories.forEach((uid, category) -> {
			GuiGraphics icon = new GuiGraphics(16, 16);
			if (category.getIcon() != null)
				category.getIcon().draw(icon, 0, 0);
			System.out.println("Category " + uid + " \"" + category.getTitle().getString() + "\" " + category.getWidth() + "x" + category.getHeight() + ", icon " + String.join(", ", icon.drawn));
			System.out.println("  catalysts: " + catalysts.get(uid));
			List<Object> list = recipes.get(uid);
			for (int i = 0; i < list.size(); i++) {
				// The focus group passed below always reports empty, whereas JEI passes the
				// focuses of the user's current lookup, which can be non-empty.
				List<String> slots = new ArrayList<>();
				((IRecipeCategory) category).setRecipe(layout(slots), list.get(i), () -> true);
				System.out.println("  recipe " + (i + 1) + ": " + String.join("; ", slots));
			}
		});
		info.forEach(System.out::println);
	}

	private static IRecipeLayoutBuilder layout(List<String> slots) {
		return (role, x, y) -> {
			List<String> contents = new ArrayList<>();
			slots.add(role.name().toLowerCase() + " at " + x + "," + y + ": " + contents);
			int index = slots.size() - 1;
			return new IRecipeSlotBuilder() {
				public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
					contents.add(ingredient.items().map(h -> h.getRegisteredName()).toList().toString());
					slots.set(index, role.name().toLowerCase() + " at " + x + "," + y + ": " + contents);
					return this;
				}

				public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
					contents.add(String.valueOf(itemStack));
					slots.set(index, role.name().toLowerCase() + " at " + x + "," + y + ": " + contents);
					return this;
				}
			};
		};
	}
}
