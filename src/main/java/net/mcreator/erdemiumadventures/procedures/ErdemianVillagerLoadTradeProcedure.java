/*
 * Shows one selected trade in the villager trading screen on the server, then refreshes the offers
 * list. It runs only while the player's open menu is the villager GUI. It first empties slots 0 to
 * 2 and the 18 offer slots 6 to 23, then reads trade number index (0-based) from the villager's
 * "Trades" list and stores its uses, max uses and index in the player's synced variables. Next it
 * puts the two scaled price items into slots 0 and 1 and the sold item into slot 2. Finally it
 * redraws the offer rows from the villager's "OffersListIndex".
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Locale;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerGUIMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerLoadTradeProcedure {
	public static void execute(LevelAccessor world, Entity playerEntity, Entity villagerEntity, double index) {
		if (playerEntity == null || villagerEntity == null)
			return;
		String sellItem = "";
		String buyItem = "";
		String buyItem2 = "";
		double sellCount = 0;
		double buyCount = 0;
		double priceMultiplier = 0;
		double buyCount2 = 0;
		CompoundTag nthTrade = new CompoundTag();
		if (!world.isClientSide() && playerEntity instanceof Player pl && pl.containerMenu instanceof ErdemianVillagerGUIMenu) {
			if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
				menu.getSlots().get(0).set(ItemStack.EMPTY);
				player.containerMenu.broadcastChanges();
			}
			if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
				menu.getSlots().get(1).set(ItemStack.EMPTY);
				player.containerMenu.broadcastChanges();
			}
			if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
				menu.getSlots().get(2).set(ItemStack.EMPTY);
				player.containerMenu.broadcastChanges();
			}
			// Slots 6 through 23 are the six offer rows of three slots each that the offers list
			// procedure fills again at the end.
			for (int index0 = 0; index0 < 18; index0++) {
				if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
					menu.getSlots().get(index0 + 6).set(ItemStack.EMPTY);
					player.containerMenu.broadcastChanges();
				}
			}
			{
				double _setval = index;
				CompoundTag entityTag = villagerEntity.getPersistentData();
				ListTag tradesList = entityTag.getList("Trades", Tag.TAG_COMPOUND);
				// An index below 0 or past the end skips the read, so nthTrade stays an empty tag,
				// the item strings stay empty and the counts stay 0. The steps below still run
				// with those values.
				if (_setval >= 0 && _setval < tradesList.size()) {
					{
						CompoundTag _at = tradesList.getCompound((int) _setval);
						nthTrade = _at;
					}
					sellItem = nthTrade.getString("SellItem");
					sellCount = nthTrade.getDouble("SellCount");
					buyItem = nthTrade.getString("BuyItem");
					buyItem2 = nthTrade.getString("BuyItem2");
					buyCount = nthTrade.getDouble("BuyCount");
					buyCount2 = nthTrade.getDouble("BuyCount2");
				}
			}
			{
				ErdemiumAdventuresModVariables.PlayerVariables _vars = playerEntity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
				// This is read from nthTrade, so an out-of-range index stores 0 uses here and 0
				// max uses below.
				_vars.InteractedVillagerTradeUses = nthTrade.getInt("Uses");
				// So is the index, for the screen's previous and next trade arrows.
				_vars.InteractedVillagerTradeIndex = index;
				// Each block syncs on its own, so the client receives the uses and the index
				// before the max uses.
				_vars.syncPlayerVariables(playerEntity);
			}
			{
				ErdemiumAdventuresModVariables.PlayerVariables _vars = playerEntity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
				_vars.InteractedVillagerTradeMaxUses = nthTrade.getInt("MaxUses");
				_vars.syncPlayerVariables(playerEntity);
			}
			// The multiplier depends on this player and this villager, and it is applied to both
			// price counts below.
			priceMultiplier = ErdemianVillagerGetPlayerPriceMultiplierProcedure.execute(playerEntity, villagerEntity);
			if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
				ItemStack itemStack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItem.toLowerCase(Locale.ENGLISH)))).copy();
				// The price count is the multiplier times the stored count, kept between 1 and the
				// item's max stack size and then rounded. For example, a multiplier of 0.8 with
				// BuyCount 4 gives 3.2, which shows as 3.
				itemStack.setCount((int) Math.round(Math.min(Math.max(1, (priceMultiplier * buyCount)), new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItem.toLowerCase(Locale.ENGLISH)))).getMaxStackSize())));
				menu.getSlots().get(0).set(itemStack);
				player.containerMenu.broadcastChanges();
			}
			if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
				ItemStack itemStack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItem2.toLowerCase(Locale.ENGLISH)))).copy();
				itemStack.setCount((int) Math.round(Math.min(Math.max(1, (priceMultiplier * buyCount2)), new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItem2.toLowerCase(Locale.ENGLISH)))).getMaxStackSize())));
				menu.getSlots().get(1).set(itemStack);
				player.containerMenu.broadcastChanges();
			}
			if (playerEntity instanceof Player player && player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor menu) {
				ItemStack itemStack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(sellItem.toLowerCase(Locale.ENGLISH)))).copy();
				// The sold item keeps its stored count, clamped only to between 1 and the max
				// stack size.
				itemStack.setCount((int) Math.round(Math.min(Math.max(1, sellCount), new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(sellItem.toLowerCase(Locale.ENGLISH)))).getMaxStackSize())));
				menu.getSlots().get(2).set(itemStack);
				player.containerMenu.broadcastChanges();
			}
			// The offers list takes a 1-based start row, not the 0-based index used above, and it
			// refills slots 6 to 23 that were emptied at the start.
			ErdemianVillagerLoadOffersListProcedure.execute(world, playerEntity, villagerEntity, villagerEntity.getPersistentData().getDouble("OffersListIndex"));
		}
	}
}
