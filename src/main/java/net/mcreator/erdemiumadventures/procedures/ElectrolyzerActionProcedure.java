/*
 * Runs one electrolysis step through the player's open machine menu, where slot 0 holds the input
 * and slot 1 the output. On the server, the first electrolyzing recipe whose first ingredient
 * accepts the input supplies the output item. Three conditions are then checked: enough redstone
 * power at the block, a recipe match, and room in the output slot. When all pass, one input is
 * consumed, one output is added and experience drops above the block; otherwise the player sees a
 * message for the first failing condition. A player without this menu sees empty slots.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresConstants;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModRecipeTypes;
import net.mcreator.erdemiumadventures.jei_recipes.ElectrolyzingRecipe;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ElectrolyzerActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack input = ItemStack.EMPTY;
		ItemStack output = ItemStack.EMPTY;
		boolean active_condition = false;
		boolean subject_to_electrolyze_condition = false;
		boolean output_not_full_condition = false;
		double xpReward = 0;
		double outputCount = 0;
		if (true) {
			// Copies the input so later slot changes cannot alter the stack used for recipe
			// matching.
			input = (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu0) ? _menu0.getSlots().get(0).getItem() : ItemStack.EMPTY))
					.copy();
			if (!world.isClientSide()) {
				if (world instanceof ServerLevel _lvl) {
					List<RecipeHolder<ElectrolyzingRecipe>> recipes = _lvl.recipeAccess().recipeMap().byType(ElectrolyzingRecipe.Type.INSTANCE).stream().toList();
					{
						List<ElectrolyzingRecipe> _recipes = recipes.stream().map(RecipeHolder::value).collect(Collectors.toList());
						// Takes the first recipe in iteration order whose first ingredient accepts
						// the input. Each recipe must have at least one ingredient, and the output
						// stays empty when no recipe matches.
						re : for (ElectrolyzingRecipe recipe : _recipes) {
							List<Ingredient> ingredients = recipe.getIngredients();
							{
								if (!ingredients.get(0).test(input)) {
									continue re;
								}
							}
							{
								// Only the result's item matters here, because its count is
								// overwritten when the output slot is set.
								ItemStack reciperesult = recipe.getResultItem(null);
								output = reciperesult.copy();
							}
							break re;
						}
					}
				} else if (world instanceof ClientLevel _lvl) {
					List<RecipeHolder<ElectrolyzingRecipe>> recipes = ErdemiumAdventuresModRecipeTypes.recipes.byType(ElectrolyzingRecipe.Type.INSTANCE).stream().toList();
					{
						List<ElectrolyzingRecipe> _recipes = recipes.stream().map(RecipeHolder::value).collect(Collectors.toList());
						re : for (ElectrolyzingRecipe recipe : _recipes) {
							List<Ingredient> ingredients = recipe.getIngredients();
							{
								if (!ingredients.get(0).test(input)) {
									continue re;
								}
							}
							{
								ItemStack reciperesult = recipe.getResultItem(null);
								output = reciperesult.copy();
							}
							break re;
						}
					}
				}
			}
			// Each step produces exactly one output item.
			outputCount = 1;
			int required_power = ErdemiumAdventuresConstants.ELECTROLYZER_REQUIRED_POWER;
			// The block needs a redstone signal of at least the required power from some
			// neighbour.
			active_condition = (world instanceof Level _lvl_getIndPow ? _lvl_getIndPow.getBestNeighborSignal(BlockPos.containing(x, y, z)) : 0) >= required_power;
			// Re-reads slot 0 and also requires a non-empty output item, which is only set when a
			// recipe matched.
			subject_to_electrolyze_condition = (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu5) ? _menu5.getSlots().get(0).getItem() : ItemStack.EMPTY))
					.getItem() == input.getItem() && output.getItem() != (ItemStack.EMPTY).getItem();
			// The output fits when slot 1 is empty or holds the same item and one more still fits
			// the stack limit. For example, 63 + 1 ≤ 64 passes but 64 + 1 fails.
			output_not_full_condition = ((((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu9) ? _menu9.getSlots().get(1).getItem() : ItemStack.EMPTY))
					.getItem() == output.getItem()
					|| (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu11) ? _menu11.getSlots().get(1).getItem() : ItemStack.EMPTY)).getItem() == (ItemStack.EMPTY)
							.getItem())
					&& getAmountInGUISlot(entity, 1) + outputCount <= output.getMaxStackSize();
			if (active_condition && subject_to_electrolyze_condition && output_not_full_condition) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
					// Consumes one input and broadcasts the change so the client's view of the
					// menu updates.
					_menu.getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (output).copy();
					// Sets the count explicitly, so slot 1 ends at its old count plus one whatever
					// the recipe result's count is.
					_setstack.setCount((int) (getAmountInGUISlot(entity, 1) + outputCount));
					_menu.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				xpReward = 3.2;
				// 3.2 experience becomes 3 points 80% of the time and 4 points 20% of the time,
				// dropped a quarter block above the machine.
				DropXPProcedure.execute(world, x, y + 0.25, z, xpReward);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((Component.translatable("block.erdemium_adventures.electrolyzer.success").getString())), true);
			} else if (!active_condition) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((Component.translatable("block.erdemium_adventures.electrolyzer.not_activated").getString())), true);
			} else if (!subject_to_electrolyze_condition) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((Component.translatable("block.erdemium_adventures.electrolyzer.cannot_electrolyze").getString())), true);
			} else if (!output_not_full_condition) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((Component.translatable("block.erdemium_adventures.electrolyzer.output_full").getString())), true);
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal((Component.translatable("block.erdemium_adventures.electrolyzer.unexpected_error").getString())), true);
			}
		}
	}

	/**
	 * Returns the item count in a slot of the open machine menu. It returns 0 when the player has
	 * no such menu, and an empty stack also counts as 0.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menuAccessor) {
			ItemStack stack = menuAccessor.getSlots().get(sltid).getItem();
			if (stack != null) {
				return stack.getCount();
			}
		}
		return 0;
	}
}
