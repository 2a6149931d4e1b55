/*
 * Performs one craft on the antifire table menu a player has open. It finds the first antifiring
 * recipe whose two ingredients match input slots 0 and 1, then puts a copy of its result into
 * output slot 2. The result inherits damage, enchantments, custom name and lore from the slot 0
 * item, one item is taken from each input, and an advancement is granted. Nothing happens when no
 * recipe matches or the output slot cannot take the result.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.List;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.LevelAccessor;

public class ErdemiumAntifireTableActionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack Result = ItemStack.EMPTY;
		double dmgPercentage = 0;
		double dmg = 0;
		// Recipes come from the server's recipe map on a ServerLevel or from the mod's client copy
		// on a ClientLevel; any other accessor yields no result.
		Result = (new Object() {
			public ItemStack getRecipeOutputItemStack(LevelAccessor _world) {
														List<net.mcreator.erdemiumadventures.jei_recipes.AntifiringRecipe> recipes;
														if (_world instanceof ServerLevel _serverWorld) {
															recipes = _serverWorld.recipeAccess().recipeMap().byType(net.mcreator.erdemiumadventures.jei_recipes.AntifiringRecipe.Type.INSTANCE)
																	.stream().map(RecipeHolder::value).collect(java.util.stream.Collectors.toList());
														} else if (_world instanceof ClientLevel) {
															recipes = net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModRecipeTypes.recipes
																	.byType(net.mcreator.erdemiumadventures.jei_recipes.AntifiringRecipe.Type.INSTANCE).stream().map(RecipeHolder::value)
																	.collect(java.util.stream.Collectors.toList());
														} else {
															return ItemStack.EMPTY;
														}
														for (net.mcreator.erdemiumadventures.jei_recipes.AntifiringRecipe recipe : recipes) {
															List<Ingredient> ingredients = recipe.getIngredients();
															// Slot 0 is tested against the first ingredient and
															// slot 1 against the second, so the order of the
															// inputs matters.
															if (ingredients.get(0).test(entity instanceof Player _pl
																	&& _pl.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _mn
																			? _mn.getSlots().get(
																					Integer.valueOf(0)).getItem()
																			: ItemStack.EMPTY)) {
																if (ingredients.get(1).test(entity instanceof Player _pl
																		&& _pl.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _mn
																				? _mn.getSlots().get(
																						Integer.valueOf(1)).getItem()
																				: ItemStack.EMPTY)) {
																	return recipe.getResultItem(null);
																}
															}
														}
														return ItemStack.EMPTY;
													}
		}.getRecipeOutputItemStack(world)).copy();
		// An empty stack holds the air item, so this returns when no recipe matched.
		if (((Result)).getItem() == ItemStack.EMPTY.getItem()) {
			return;
		}
		// The output must be empty or hold the same item, and the combined count must fit one
		// stack; e.g. 63 of a 64-stack plus 1 passes, but plus 2 fails.
		if (((entity instanceof Player _plr
				&& _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menuAccess
						? _menuAccess.getSlots().get(
								(2)).getItem()
						: ItemStack.EMPTY).getItem() == (Result)
								.getItem()
				|| (entity instanceof Player _plr
						&& _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menuAccess
								? _menuAccess.getSlots().get((2)).getItem()
								: ItemStack.EMPTY)
						.getItem() == ItemStack.EMPTY.getItem())
				&& (getAmountInGUISlot(entity, 2) + (Result).getCount()) <= (Result).getMaxStackSize()) {
			// Equal max damage copies the damage value as is; otherwise the same fraction is kept,
			// e.g. 100 of 400 on the input onto a result with 800 max gives 200.
			if ((entity instanceof Player _plr
					&& _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menuAccess
							? _menuAccess.getSlots().get((0)).getItem()
							: ItemStack.EMPTY)
					.getMaxDamage() == (Result).getMaxDamage()) {
				dmg = (entity instanceof Player _plr && _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menuAccess
						? _menuAccess.getSlots().get((0)).getItem()
						: ItemStack.EMPTY)
						.getDamageValue();
			} else {
				// If the input has max damage 0 while the result does not, 0/0 gives NaN, which
				// the int cast below turns into 0.
				dmgPercentage = (double) (entity instanceof Player _plr
						&& _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menuAccess
								? _menuAccess.getSlots().get((0)).getItem()
								: ItemStack.EMPTY)
										.getDamageValue()
						/ (double) (entity instanceof Player _plr
								&& _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menuAccess
										? _menuAccess.getSlots().get((0)).getItem()
										: ItemStack.EMPTY).getMaxDamage();
				dmg = (Result).getMaxDamage() * dmgPercentage;
			}
			Result.setDamageValue((int) dmg);
			{
				ItemStack _setstack = entity instanceof Player _plr && _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menuAccess
						? _menuAccess.getSlots().get((0)).getItem()
						: ItemStack.EMPTY;
				Result.set(DataComponents.ENCHANTMENTS, _setstack.get(DataComponents.ENCHANTMENTS));
				Result.set(DataComponents.CUSTOM_NAME, _setstack.get(DataComponents.CUSTOM_NAME));
				Result.set(DataComponents.LORE, _setstack.get(DataComponents.LORE));
			}
			GrantAdvancementProcedure.execute(entity, "erdemium_adventures:erdemium_adventures/antifire_something");
			// Inputs are removed only after their damage and components were read from slot 0.
			if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
				(_menu.getSlots().get((0))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
				(_menu.getSlots().get((1))).remove(1);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
				{
					ItemStack _setstack = (Result).copy();
					// The new output count is the existing count plus the result count, already
					// checked against the stack limit; broadcastChanges sends each slot change to
					// the client.
					_setstack.setCount(getAmountInGUISlot(entity, 2) + (Result).getCount());
					(_menu.getSlots().get((2))).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}

	/**
	 * Count of the stack in a slot of the player's open menu, or 0 when the entity is not a player
	 * with such a menu; an empty slot also gives 0.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
