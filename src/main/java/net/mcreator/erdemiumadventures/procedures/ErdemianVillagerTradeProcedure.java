/*
 * Carries out one purchase from the Erdemian villager trade menu on the server. It reads the trade
 * at the player's TradeIndex from the villager's Trades list, checks the menu's payment and result
 * slots against it, and then plays a yes or no sound. On success it increments the trade's use
 * count in place and reloads the trade once the count reaches its limit. It also grants an
 * advancement, takes the price out of the payment slots, adds the goods to the result slot, drops
 * XP and marks the villager's profession as locked. Slots 0 and 1 supply the required counts, and
 * slot 1 also supplies the second required item.
 */
package net.mcreator.erdemiumadventures.procedures;

import java.util.Locale;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ErdemianVillagerTradeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity villager = null;
		String selItem = "";
		String buyItemA = "";
		String buyItemB = "";
		double buyItemACount = 0;
		double buyItemBCount = 0;
		double selItemCount = 0;
		double index = 0;
		double XP = 0;
		int uses = 0;
		int maxuses = 0;
		ItemStack sellItem = ItemStack.EMPTY;
		ItemStack buyItemAra = ItemStack.EMPTY;
		ItemStack actualBuyItemA = ItemStack.EMPTY;
		ItemStack actualSellItem = ItemStack.EMPTY;
		ItemStack buyItemBra = ItemStack.EMPTY;
		ItemStack actualBuyItemB = ItemStack.EMPTY;
		CompoundTag trade = new CompoundTag();
		if (!world.isClientSide()) {
			villager = FindEntityFromUUIDProcedure.execute(world, x, y, z, entity.getPersistentData().getString("VillagerToTrade"));
			if (villager != null) {
				// TradeIndex is kept on the player by the trade up and trade down procedures, so
				// it selects which villager trade is being bought.
				index = entity.getPersistentData().getDouble("TradeIndex");
				ListTag trades = villager.getPersistentData().getList("Trades", Tag.TAG_COMPOUND);
				// the trade tag is edited in place, so its use count stays stored on the villager
				if (index >= 0 && index < trades.size()) {
					trade = trades.getCompound((int) index);
					selItem = trade.getString("SellItem");
					selItemCount = trade.getDouble("SellCount");
					buyItemA = trade.getString("BuyItem");
					buyItemACount = trade.getDouble("BuyCount");
					buyItemB = trade.getString("BuyItem");
					buyItemBCount = trade.getDouble("BuyCount");
					XP = trade.getDouble("TradeXP");
					uses = trade.getInt("Uses");
					maxuses = trade.getInt("MaxUses");
				}
				// Each id is lower-cased before parsing, because resource locations accept only
				// lower-case paths.
				buyItemAra = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItemA.toLowerCase(Locale.ENGLISH)))).copy();
				buyItemBra = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(buyItemB.toLowerCase(Locale.ENGLISH)))).copy();
				sellItem = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(selItem.toLowerCase(Locale.ENGLISH)))).copy();
				// slots 3 and 4 hold the payment, slot 5 the result
				actualBuyItemA = (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
						? _menu.getSlots().get(3).getItem()
						: ItemStack.EMPTY).copy();
				// Every slot stack is copied, so these locals are snapshots and later slot edits
				// do not change them.
				actualBuyItemB = (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
						? _menu.getSlots().get(4).getItem()
						: ItemStack.EMPTY).copy();
				actualSellItem = (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
						? _menu.getSlots().get(5).getItem()
						: ItemStack.EMPTY).copy();
				// Slot 1 holds the second price item. When it is empty, the item in slot 4 is not
				// compared, although its count must still be at least slot 1's count.
				ItemStack priceItemB = (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu
						? _menu.getSlots().get(1).getItem()
						: ItemStack.EMPTY).copy();
				// Every condition must hold. For example, if slot 0 shows 5 and slot 3 holds 8 of
				// the right item, the payment passes. If slot 5 already holds 10 goods, SellCount
				// is 4 and the goods stack to 64, then 14 <= 64 passes. Finally Uses must be below
				// MaxUses.
				if ((actualBuyItemA.getItem() == buyItemAra.getItem()) && ((priceItemB.isEmpty() || actualBuyItemB.getItem() == priceItemB.getItem()) && ((getAmountInGUISlot(entity, 3) >= getAmountInGUISlot(entity, 0)) && ((getAmountInGUISlot(entity, 4) >= getAmountInGUISlot(entity, 1)) && (((actualSellItem.getItem() == (ItemStack.EMPTY).getItem()) || (actualSellItem.getItem() == sellItem.getItem())) && ((getAmountInGUISlot(entity, 5)
						+ selItemCount <= sellItem.getMaxStackSize()) && ((uses) < (maxuses)))))))) {
					if (!world.isClientSide() && (world instanceof Level _level)) {
						if (!_level.isClientSide()) {
							// With a null player argument, the sound is sent to every nearby
							// player, including the buyer. Its pitch is random between 0.8 and
							// 1.2.
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), (BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.yes"))), SoundSource.NEUTRAL, 1,
									(float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), (BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.yes"))), SoundSource.NEUTRAL, 1,
									(float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2), false);
						}
					}
					{
						final String _tagName = "Uses";
						// The use count is written into the villager's own trade tag, so the limit
						// holds across later purchases.
						final int _tagValue = (uses + 1);
						trade.putInt(_tagName, _tagValue);
					}
					uses = trade.getInt("Uses");
					maxuses = trade.getInt("MaxUses");
					// The trade is reloaded right after its final use, before the slots are
					// emptied below.
					if ((uses) >= (maxuses)) {
						ErdemianVillagerLoadTradeProcedure.execute(world, entity, villager, index);
					}
					GrantAdvancementProcedure.execute(entity, "erdemium_adventures:erdemium_adventures/trade_with_erdemian_villager");
					if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
						// Slot 3 loses as many items as slot 0 shows. The earlier check ensures
						// slot 3 held at least that many.
						_menu.getSlots().get(3).remove(getAmountInGUISlot(entity, 0));
						_player.containerMenu.broadcastChanges();
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
						_menu.getSlots().get(4).remove(getAmountInGUISlot(entity, 1));
						_player.containerMenu.broadcastChanges();
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
						// The result stack is rebuilt from the trade's item with count existing +
						// SellCount, so 10 + 4 sets 14. This relies on slot 5 being empty or
						// holding the same item.
						ItemStack _setstack = sellItem.copy();
						_setstack.setCount((int) (getAmountInGUISlot(entity, 5) + selItemCount));
						_menu.getSlots().get(5).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
					// XP drops at the position passed in, not at the player.
					DropXPProcedure.execute(world, x, y, z, XP);
					// Set on every successful purchase, even when it is already true.
					villager.getPersistentData().putBoolean("ProfessionLocked", (true));
				} else {
					if (!world.isClientSide() && (world instanceof Level _level)) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), (BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.no"))), SoundSource.NEUTRAL, 1,
									(float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2));
						} else {
							_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), (BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.no"))), SoundSource.NEUTRAL, 1,
									(float) Mth.nextDouble(RandomSource.create(), 0.8, 1.2), false);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the count of the given menu slot, or 0 when the entity is not a player with this
	 * mod's menu open. The purchase check therefore sees 0 for every slot in that case.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
