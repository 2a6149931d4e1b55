package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.ErdemiumAdventuresConstants;
import net.mcreator.erdemiumadventures.jei_recipes.KettleBrewingRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ErdemiumKettleUpdateTickProcedure {
	/**
	 * A water bucket boils for as long as three brews take, as a bucket fills three bottles.
	 */
	private static final int WATER_BUCKET_TIME = 3 * ErdemiumAdventuresConstants.ERDEMIUM_KETTLE_RECIPE_DURATION;

	/**
	 * One tick of the kettle: the fuel and water timers count down. While a kettle recipe matches
	 * the ingredient slots (2 to 7, in the recipe's order) and its drink fits the output slot (8),
	 * a timer that ran out takes the next fuel item from slot 0 for its burn time, or the water
	 * bucket from slot 1, leaving the bucket empty; and while both run, the recipe brews for
	 * ERDEMIUM_KETTLE_RECIPE_DURATION ticks, then one of each ingredient makes one drink.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (!(world instanceof ServerLevel _level) || blockEntity == null || !(_level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable _slots))
			return;
		CompoundTag data = blockEntity.getPersistentData();
		// Both timers lose one per tick and stop at 0. Example: 1 becomes 0, and 0 stays 0.
		double fuelTimer = Math.max(data.getDouble("FuelTimer") - 1, 0);
		double waterTimer = Math.max(data.getDouble("WaterTimer") - 1, 0);
		double brewTimer = data.getDouble("BrewTimer");
		// Recipe indices 0 to 5 map to kettle slots 2 to 7.
		RecipeInput input = new RecipeInput() {
			@Override
			public ItemStack getItem(int index) {
				return _slots.getStackInSlot(2 + index);
			}

			@Override
			public int size() {
				return 6;
			}
		};
		ItemStack output = _slots.getStackInSlot(8);
		KettleBrewingRecipe recipe = null;
		for (RecipeHolder<KettleBrewingRecipe> holder : _level.recipeAccess().recipeMap().byType(KettleBrewingRecipe.Type.INSTANCE)) {
			ItemStack result = holder.value().getResultItem(null);
			// The drink must fit: an empty output, or the same drink with room for one more.
			if (holder.value().matches(input, _level) && (output.isEmpty() || ItemStack.isSameItemSameComponents(output, result) && output.getCount() + result.getCount() <= output.getMaxStackSize())) {
				recipe = holder.value();
				break;
			}
		}
		// Fuel and water are taken only while a recipe can run, so an idle kettle keeps them.
		if (recipe != null) {
			ItemStack fuel = _slots.getStackInSlot(0);
			int burnTime = fuel.getBurnTime(null, _level.fuelValues());
			// A new fuel item is used only after the previous burn is spent.
			if (fuelTimer <= 0 && burnTime > 0) {
				data.putDouble("LastFuelPower", burnTime);
				fuelTimer = burnTime;
				_slots.setStackInSlot(0, fuel.copyWithCount(fuel.getCount() - 1));
			}
			if (waterTimer <= 0 && _slots.getStackInSlot(1).getItem() == Items.WATER_BUCKET) {
				data.putDouble("LastWaterPower", WATER_BUCKET_TIME);
				waterTimer = WATER_BUCKET_TIME;
				_slots.setStackInSlot(1, new ItemStack(Items.BUCKET));
			}
		}
		// Brewing needs a matching recipe, fuel and water. Losing any one resets progress to 0.
		if (recipe != null && fuelTimer > 0 && waterTimer > 0) {
			brewTimer = brewTimer + 1;
			if (brewTimer >= ErdemiumAdventuresConstants.ERDEMIUM_KETTLE_RECIPE_DURATION) {
				brewTimer = 0;
				// Only as many slots as the recipe has ingredients are reduced, starting at slot
				// 2.
				for (int i = 0; i < recipe.getIngredients().size(); i++) {
					ItemStack ingredient = _slots.getStackInSlot(2 + i);
					_slots.setStackInSlot(2 + i, ingredient.copyWithCount(ingredient.getCount() - 1));
				}
				ItemStack result = recipe.getResultItem(null);
				// Adds to the output count read before brewing. Example: 2 drinks plus a result of
				// 1 makes 3.
				_slots.setStackInSlot(8, result.copyWithCount(output.getCount() + result.getCount()));
			}
		} else {
			brewTimer = 0;
		}
		data.putDouble("FuelTimer", fuelTimer);
		data.putDouble("WaterTimer", waterTimer);
		data.putDouble("BrewTimer", brewTimer);
		// Marks the block entity so the new timers are saved.
		blockEntity.setChanged();
		BlockState _bs = world.getBlockState(pos);
		// Sends the block's new state to watching clients every tick.
		_level.sendBlockUpdated(pos, _bs, _bs, 3);
	}
}
