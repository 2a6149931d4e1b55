/*
 * Fills the six-row offers list in the villager trading screen from the villager's stored "Trades"
 * list, on the server side only. Each row shows one trade in three menu slots: the two price items
 * are scaled by the player's price multiplier, and the sold item keeps its stored count. Every
 * slot change is broadcast so the client sees it. Callers pass a 1-based start row, which the
 * scroll procedures keep on the villager as "OffersListIndex".
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Locale;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerLoadOffersListProcedure {
	public static void execute(LevelAccessor world, Entity playerEntity, Entity villagerEntity, double start) {
		if (playerEntity == null || villagerEntity == null)
			return;
		String sellItem = "";
		String buyItem = "";
		String buyItem2 = "";
		double sellCount = 0;
		double buyCount = 0;
		double priceMultiplier = 0;
		double buyCount2 = 0;
		if (!world.isClientSide()) {
			CompoundTag entityTag = villagerEntity.getPersistentData();
			ListTag tradesList = entityTag.getList("Trades", Tag.TAG_COMPOUND);
			for (int index0 = 0; index0 < 6; index0++) {
				// The start is 1-based, so with start 1, row 0 reads trade 0 and row 5 reads trade
				// 5.
				CompoundTag currentTrade = tradesList.getCompound((int) (index0 + start - 1));
				sellItem = currentTrade.getString("SellItem");
				sellCount = currentTrade.getDouble("SellCount");
				buyItem = currentTrade.getString("BuyItem");
				buyItem2 = currentTrade.getString("BuyItem2");
				buyCount = currentTrade.getDouble("BuyCount");
				buyCount2 = currentTrade.getDouble("BuyCount2");
				priceMultiplier = ErdemianVillagerGetPlayerPriceMultiplierProcedure.execute(playerEntity, villagerEntity);
				if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
					ItemStack itemStack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItem.toLowerCase(Locale.ENGLISH)))).copy();
					// The price is the multiplier times the stored count, held between 1 and the
					// item's max stack size and then rounded. A multiplier of 1.5 with BuyCount 3
					// gives 4.5, which rounds to 5, and a BuyCount of 0 still shows 1.
					itemStack.setCount((int) Math.round(Math.min(Math.max(1, (priceMultiplier * buyCount)), new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItem.toLowerCase(Locale.ENGLISH)))).getMaxStackSize())));
					// Row slots are 3 * row + 6, 7 and 8, so row 0 uses slots 6 to 8 and row 5
					// uses slots 21 to 23. Slots below 6 are not touched here.
					menu.getSlots().get(3 * index0 + 6).set(itemStack);
					player.containerMenu.broadcastChanges();
				}
				if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
					ItemStack itemStack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItem2.toLowerCase(Locale.ENGLISH)))).copy();
					itemStack.setCount((int) Math.round(Math.min(Math.max(1, (priceMultiplier * buyCount2)), new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItem2.toLowerCase(Locale.ENGLISH)))).getMaxStackSize())));
					menu.getSlots().get(3 * index0 + 7).set(itemStack);
					player.containerMenu.broadcastChanges();
				}
				if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
					ItemStack itemStack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(sellItem.toLowerCase(Locale.ENGLISH)))).copy();
					// The sold item's count is not scaled by the price multiplier; it is only
					// clamped to between 1 and the max stack size.
					itemStack.setCount((int) Math.round(Math.min(Math.max(1, sellCount), new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(sellItem.toLowerCase(Locale.ENGLISH)))).getMaxStackSize())));
					menu.getSlots().get(3 * index0 + 8).set(itemStack);
					player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
