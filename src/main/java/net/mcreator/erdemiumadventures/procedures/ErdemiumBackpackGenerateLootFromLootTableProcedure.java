package net.mcreator.erdemiumadventures.procedures;

import java.util.Locale;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ErdemiumBackpackGenerateLootFromLootTableProcedure {
	/**
	 * Rolls the loot table named by the backpack's "LootTable" custom data into its empty slots,
	 * drops at the position what does not fit, and then removes the table so it rolls only once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// copyTag reads a copy. The stored data changes only through CustomData.update below.
		String lootTableName = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("LootTable");
		if (!(world instanceof ServerLevel _level) || lootTableName.isEmpty())
			return;
		// Lower-cased because resource locations reject upper-case characters.
		ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(lootTableName.toLowerCase(Locale.ENGLISH)));
		LootParams params = new LootParams.Builder(_level).withParameter(LootContextParams.ORIGIN, new Vec3(x, y, z)).create(LootContextParamSets.CHEST);
		// A backpack without a modifiable item handler sends all its loot to the ground.
		IItemHandlerModifiable _slots = itemstack.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modifiable ? _modifiable : null;
		// The slot index only moves forward, because a filled slot stays filled for the rest of
		// the loop.
		int slot = 0;
		for (ItemStack loot : _level.getServer().reloadableRegistries().getLootTable(key).getRandomItems(params)) {
			// Each rolled stack takes the next empty slot; with no slot left it is dropped.
			while (_slots != null && slot < _slots.getSlots() && !_slots.getStackInSlot(slot).isEmpty())
				slot++;
			if (_slots != null && slot < _slots.getSlots()) {
				_slots.setStackInSlot(slot, loot);
			} else {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, loot);
				// 10 ticks, half a second, before the dropped item can be picked up.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// Removed even when no loot was placed, so a second call rolls nothing.
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.remove("LootTable"));
	}
}
