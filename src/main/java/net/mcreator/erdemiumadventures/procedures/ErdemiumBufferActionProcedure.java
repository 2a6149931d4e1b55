/*
 * Runs the buffer's enchant action for a player who has the buffer menu open. Slot 0 holds the
 * item to enchant, slot 1 holds the Erdemium ingots paid, and slot 2 is the output. The level
 * selected in the player's variables sets both the enchanting power and the ingot cost, and both
 * are capped at 5. On a successful roll the input and the ingots are used up, the enchanted copy
 * goes to the output, and an enchanting table sound plays.
 */
package net.mcreator.erdemiumadventures.procedures;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ErdemiumBufferActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack ench = ItemStack.EMPTY;
		double bufferLvl = 0;
		double bufferMaxLevel = 0;
		bufferLvl = (entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES)).ErdemiumBufferSelectedLevel;
		// This cap is applied to the selected level when working out the enchanting power and the
		// number of ingots taken.
		bufferMaxLevel = 5;
		// All of these must hold: slot 0 is one enchantable item, slot 1 holds Erdemium ingots at
		// least equal to the selected level, slot 2 is empty, and a level above 0 is selected. A
		// non-player or a different menu reads as EMPTY and fails.
		if (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get(0).getItem() : ItemStack.EMPTY)).isEnchantable() && ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu2 ? _menu2.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == ErdemiumAdventuresModItems.ERDEMIUM_INGOT.get() && getAmountInGUISlot(entity, 1) >= bufferLvl)
				&& (((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu5 ? _menu5.getSlots().get(2).getItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()) && getAmountInGUISlot(entity, 0) == 1) && bufferLvl > 0) {
			// Enchanting power is 10 for each capped level, so level 3 gives 30 and level 8 gives
			// 50. Every registered enchantment may be chosen.
			ench = EnchantmentHelper.enchantItem(world.getRandom(), (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu9 ? _menu9.getSlots().get(0).getItem() : ItemStack.EMPTY),
					(int) (10 * Math.min(bufferLvl, bufferMaxLevel)), world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> (Holder<Enchantment>) e)).copy();
			// A roll can come back without enchantments, so it is retried up to 100 more times,
			// and if all of them fail nothing is used up or changed.
			if (!ench.isEnchanted() && ench.getItem() != Items.ENCHANTED_BOOK) {
				int attempts = 0;
				while (!ench.isEnchanted() && ench.getItem() != Items.ENCHANTED_BOOK && attempts < 100) {
					ench = EnchantmentHelper.enchantItem(world.getRandom(), (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu15 ? _menu15.getSlots().get(0).getItem() : ItemStack.EMPTY),
							(int) (10 * Math.min(bufferLvl, bufferMaxLevel)), world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(e -> (Holder<Enchantment>) e)).copy();
					attempts++;
				}
			}
			if (ench.isEnchanted() || ench.getItem() == Items.ENCHANTED_BOOK) {
				if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
					// One input item is taken and then min(level, 5) ingots, which is 3 for level
					// 3 and 5 for level 8. Changes are broadcast after each step so the client's
					// view of the menu stays current.
					_menu.getSlots().get(0).remove(1);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(1).remove((int) Math.min(bufferLvl, bufferMaxLevel));
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
					ItemStack _setstack = ench.copy();
					_setstack.setCount(1);
					// The output slot gets a single enchanted copy.
					_menu.getSlots().get(2).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Played on the server to nearby players, at a random pitch between 0.9
						// and 1.0.
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.BLOCKS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.0));
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.BLOCKS, 1, (float) Mth.nextDouble(RandomSource.create(), 0.9, 1.0), false);
					}
				}
			}
		}
	}

	/**
	 * Returns the count in the given menu slot, or 0 when the entity is not a player with this
	 * menu type open.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null) {
				return stack.getCount();
			} else {
				return 0;
			}
		}
		return 0;
	}
}
