/*
 * Opens the powerup shop panel for a server player and fills its slots in pairs: a price stack
 * followed by the offered item. Page 1 lists powerups from a registry randomized by the world
 * seed, and partIdx picks which block of POWERUP_PANEL_SIZE entries is shown. Page 2 lists
 * additions, each priced with one shared buy item and count. After filling, the offer index stored
 * on the entity is passed to PowerupShopPanelGUISetOfferedItemProcedure. When PowerupUtils reports
 * a likely multiplayer crash, only an action-bar notice is sent.
 */
package net.mcreator.erdemiumadventures.procedures;

import io.netty.buffer.Unpooled;

import java.util.Locale;
import java.util.Map;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.world.inventory.PowerupShopPanelGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OpenPowerupShopPanelActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double pageIdx, double partIdx) {
		if (entity == null)
			return;
		double powerupCost = 0;
		ItemStack powerupToken = ItemStack.EMPTY;
		ItemStack powerup = ItemStack.EMPTY;
		String powerupName = "";
		boolean wouldCrash = false;
		ItemStack addition = ItemStack.EMPTY;
		// When this check flags, no menu opens and no slots are filled.
		wouldCrash = PowerupUtils.willProbablyCrashOnPowerups();
		if (wouldCrash) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(Component.translatable("powerups.erdemium_adventures.disabled_in_multiplayer").getString()), true);
		} else {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, y, z);
				// openMenu runs before the slot loop, so the later containerMenu checks see this
				// panel. Only a ServerPlayer gets the menu.
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("PowerupShopPanelGUI");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The menu receives a buffer holding only the clicked block position.
						return new PowerupShopPanelGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
			{
				int _value = PowerupUtils.POWERUP_PANEL_SIZE;
				// Each offer uses a slot pair: 2 * index0 holds the price and 2 * index0 + 1 holds
				// the goods, so index0 = 3 writes slots 6 and 7.
				for (int index0 = 0; index0 < _value; index0++) {
					Map<String, PowerupUtils.PowerUpItem> powerupRegistry;
					{
						// Stays 0 unless world is a ServerLevel, in which case the randomized
						// registry is built from seed 0.
						long seed = 0;
						if (world instanceof ServerLevel _level) {
							seed = _level.getSeed();
						}
						powerupRegistry = PowerupUtils.createRandomizedRegistry(seed);
					}
					if (pageIdx == 1) {
						// Part 1 starts at entry 0 and part 2 starts at entry POWERUP_PANEL_SIZE,
						// with index0 adding the position within the part.
						powerupName = PowerupUtils.getNthPowerupRegistryName(index0 + PowerupUtils.POWERUP_PANEL_SIZE * ((int) partIdx - 1), powerupRegistry);
						powerup = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(powerupName.toLowerCase(Locale.ENGLISH)))).copy();
						powerupToken = new ItemStack(PowerupUtils.getRequiredExchangeTokenForPowerup(powerupName)).copy();
						// An unknown registry name resolves to air, which equals the empty stack's
						// item, so that slot pair is left as it was.
						if (powerup.getItem() != (ItemStack.EMPTY).getItem()) {
							// Clamped to at least 1 and at most one full stack of the token. A
							// requirement of 0 costs 1; a requirement of 100 with a 64-stack token
							// costs 64.
							powerupCost = (Math
									.ceil(Math.max(1, Math.min(PowerupUtils.getRequiredTokensToBuyForPowerup(powerupName), powerupToken.getMaxStackSize()))));
							if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _access) {
								ItemStack _setstack = powerupToken.copy();
								_setstack.setCount((int) powerupCost);
								_access.getSlots().get(2 * index0).set(_setstack);
								// broadcastChanges sends each slot write to the client
								// immediately.
								_player.containerMenu.broadcastChanges();
							}
							if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _access) {
								ItemStack _setstack = powerup.copy();
								_setstack.setCount(1);
								_access.getSlots().get(2 * index0 + 1).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
					} else if (pageIdx == 2) {
						// Additions are taken by plain index0, with no part offset as page 1 uses.
						addition = new ItemStack(PowerupUtils.getNthAddition(index0)).copy();
						if (addition.getItem() != (ItemStack.EMPTY).getItem()) {
							if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _access) {
								ItemStack _setstack = new ItemStack(PowerupUtils.getBuyItemForAdditions()).copy();
								_setstack.setCount(PowerupUtils.getBuyCountForAdditions());
								_access.getSlots().get(2 * index0).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							if (entity instanceof Player _player && _player.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _access) {
								ItemStack _setstack = addition.copy();
								_setstack.setCount(1);
								_access.getSlots().get(2 * index0 + 1).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
						}
					}
				}
			}
			// Runs after the slots are filled, using the offer index kept in the entity's
			// persistent data.
			PowerupShopPanelGUISetOfferedItemProcedure.execute(entity, entity.getPersistentData().getDouble("powerup_shop_offer_index"));
		}
	}
}
