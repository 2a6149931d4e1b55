package net.mcreator.erdemiumadventures.jei_recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * Electrolyzer recipe: the first ingredient is the input slot's item, the result goes to the
 * output slot. Read from data/<namespace>/recipe/ as
 * {"type": "erdemium_adventures:electrolyzing", "ingredients": [...], "result": {"id": ..., "count": ...}}.
 */
public class ElectrolyzingRecipe implements Recipe<RecipeInput> {
	/**
	 * Order matters: ingredient i is tested against input slot i, and the category draws index 0
	 * leftmost.
	 */
	private final List<Ingredient> ingredients;
	private final ItemStack result;

	public ElectrolyzingRecipe(List<Ingredient> ingredients, ItemStack result) {
		this.ingredients = ingredients;
		this.result = result;
	}

	/**
	 * True when each ingredient accepts the input's item in the slot of the same index.
	 */
	@Override
	public boolean matches(RecipeInput input, Level level) {
		// An input with more slots than ingredients can still match, since the extra slots are
		// never checked; an empty ingredient list matches any input.
		if (input.size() < this.ingredients.size())
			return false;
		for (int i = 0; i < this.ingredients.size(); i++) {
			if (!this.ingredients.get(i).test(input.getItem(i)))
				return false;
		}
		return true;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers must not change it.
	 */
	public List<Ingredient> getIngredients() {
		return this.ingredients;
	}

	@Override
	public ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
		// A copy, so the caller can change or consume the stack without altering the recipe's
		// stored result.
		return this.result.copy();
	}

	/**
	 * The procedures pass null for the registries, which the result does not need.
	 */
	public ItemStack getResultItem(@Nullable HolderLookup.Provider registries) {
		return this.result.copy();
	}

	@Override
	public RecipeSerializer<? extends Recipe<RecipeInput>> getSerializer() {
		return Serializer.INSTANCE;
	}

	@Override
	public RecipeType<? extends Recipe<RecipeInput>> getType() {
		return Type.INSTANCE;
	}

	/**
	 * Made in the mod's own block, never in a crafting grid or the recipe book.
	 */
	@Override
	public PlacementInfo placementInfo() {
		return PlacementInfo.NOT_PLACEABLE;
	}

	@Override
	public RecipeBookCategory recipeBookCategory() {
		// Required by Recipe even though placementInfo already makes the recipe unplaceable.
		return RecipeBookCategories.CRAFTING_MISC;
	}

	/**
	 * Type has no equals override, so recipe lookups match it by identity; always use INSTANCE.
	 */
	public static class Type implements RecipeType<ElectrolyzingRecipe> {
		private Type() {
		}

		public static final Type INSTANCE = new Type();
	}

	public static class Serializer implements RecipeSerializer<ElectrolyzingRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		/**
		 * Both fields are required; a recipe file lacking "ingredients" or "result" fails to
		 * decode and is not loaded.
		 */
		private static final MapCodec<ElectrolyzingRecipe> CODEC = RecordCodecBuilder.mapCodec(builder -> builder
				.group(Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(recipe -> recipe.ingredients), ItemStack.CODEC.fieldOf("result").forGetter(recipe -> recipe.result))
				.apply(builder, ElectrolyzingRecipe::new));
		/**
		 * Sends the recipe to clients in the same field order as CODEC.
		 */
		private static final StreamCodec<RegistryFriendlyByteBuf, ElectrolyzingRecipe> STREAM_CODEC = StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list()),
				recipe -> recipe.ingredients, ItemStack.STREAM_CODEC, recipe -> recipe.result, ElectrolyzingRecipe::new);

		/**
		 * Private so INSTANCE stays the only serializer and the one returned by getSerializer.
		 */
		private Serializer() {
		}

		@Override
		public MapCodec<ElectrolyzingRecipe> codec() {
			return CODEC;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, ElectrolyzingRecipe> streamCodec() {
			return STREAM_CODEC;
		}
	}
}
