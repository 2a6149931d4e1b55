/*
 * Appends one trade to an entity's persistent "Trades" list, creating the list on first use. Items
 * are stored as registry id strings and counts as doubles, which the load procedures parse back
 * into item stacks. Each new trade starts with 0 uses.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ErdemianVillagerPutTradeProcedure {
	public static void execute(Entity entity, ItemStack buyitem, ItemStack buyitem2, ItemStack sellitem, double buycount, double buycount2, double maxUses, double sellcount, double tradeXp) {
		if (entity == null)
			return;
		CompoundTag persistentData = entity.getPersistentData();
		ListTag trades;
		// The check looks for a list tag under the key; when there is none, a fresh list is made
		// and stored.
		if (persistentData.contains("Trades", Tag.TAG_LIST)) {
			trades = persistentData.getList("Trades", Tag.TAG_COMPOUND);
		} else {
			trades = new ListTag();
			persistentData.put("Trades", trades);
		}
		CompoundTag newTrade = new CompoundTag();
		newTrade.putString("BuyItem", BuiltInRegistries.ITEM.getKey(buyitem.getItem()).toString());
		newTrade.putString("BuyItem2", BuiltInRegistries.ITEM.getKey(buyitem2.getItem()).toString());
		newTrade.putDouble("BuyCount", buycount);
		newTrade.putDouble("BuyCount2", buycount2);
		newTrade.putString("SellItem", BuiltInRegistries.ITEM.getKey(sellitem.getItem()).toString());
		newTrade.putDouble("SellCount", sellcount);
		newTrade.putDouble("TradeXP", tradeXp);
		newTrade.putInt("Uses", 0);
		// maxUses is truncated to an int, so 12.7 is stored as 12. Uses and max uses are ints,
		// while the counts stay doubles.
		newTrade.putInt("MaxUses", (int) maxUses);
		trades.add(newTrade);
		// Storing the list again keeps "Trades" pointing at the list that the new trade was added
		// to.
		persistentData.put("Trades", trades);
	}
}
