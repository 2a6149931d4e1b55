/*
 * Sets up three custom recipe types with their serializers during mod construction, then copies
 * those recipes to clients. On the server side, each datapack sync pushes the three types to
 * players. On the client, the received recipe map is kept in the static recipes field until the
 * player logs out, when it is cleared. Code that reads recipes must handle null before the first
 * sync and after a disconnect.
 */
package net.mcreator.erdemiumadventures.init;

import net.mcreator.erdemiumadventures.jei_recipes.AntifiringRecipe;
import net.mcreator.erdemiumadventures.jei_recipes.ElectrolyzingRecipe;
import net.mcreator.erdemiumadventures.jei_recipes.KettleBrewingRecipe;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeMap;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RecipesReceivedEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "erdemium_adventures", bus = EventBusSubscriber.Bus.MOD)
public class ErdemiumAdventuresModRecipeTypes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "erdemium_adventures");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "erdemium_adventures");
	/**
	 * Holds the last recipe map the server sent, and stays null before any sync and after logout.
	 */
	public static RecipeMap recipes = null;

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// The mod's own bus is looked up by id, and get() on the Optional throws if that id is not
		// loaded.
		IEventBus bus = ModList.get().getModContainerById("erdemium_adventures").get().getEventBus();
		event.enqueueWork(() -> {
			// The registers are attached to the bus before entries are added, which works because
			// entries are only created when the registration event fires.
			RECIPE_TYPES.register(bus);
			SERIALIZERS.register(bus);
			// Electrolyzing Recipe
			RECIPE_TYPES.register("electrolyzing", () -> ElectrolyzingRecipe.Type.INSTANCE);
			// Type and serializer share the id "electrolyzing"; the serializer id is what a recipe
			// file's type field names.
			SERIALIZERS.register("electrolyzing", () -> ElectrolyzingRecipe.Serializer.INSTANCE);
			// Kettle Brewing Recipe
			RECIPE_TYPES.register("kettle_brewing", () -> KettleBrewingRecipe.Type.INSTANCE);
			SERIALIZERS.register("kettle_brewing", () -> KettleBrewingRecipe.Serializer.INSTANCE);
			// Antifiring Recipe
			RECIPE_TYPES.register("antifiring", () -> AntifiringRecipe.Type.INSTANCE);
			SERIALIZERS.register("antifiring", () -> AntifiringRecipe.Serializer.INSTANCE);
		});
	}

	@EventBusSubscriber
	private static class Fetcher {
		@SubscribeEvent
		public static void syncRecipes(OnDatapackSyncEvent event) {
			// The server sends only the recipe types requested here, so a type left out would
			// never reach clients.
			event.sendRecipes(ElectrolyzingRecipe.Type.INSTANCE);
			event.sendRecipes(KettleBrewingRecipe.Type.INSTANCE);
			event.sendRecipes(AntifiringRecipe.Type.INSTANCE);
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void receiveRecipes(RecipesReceivedEvent event) {
			// Each time the server sends recipes, for example after a reload, the new map replaces
			// the earlier one.
			ErdemiumAdventuresModRecipeTypes.recipes = event.getRecipeMap();
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clearRecipes(ClientPlayerNetworkEvent.LoggingOut event) {
			// Clearing the map on logout keeps recipes from one server from being used after
			// joining another.
			ErdemiumAdventuresModRecipeTypes.recipes = null;
		}
	}
}
