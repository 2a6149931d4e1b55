package net.mcreator.erdemiumadventures.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.entity.ErdemianVillagerEntity;
import net.mcreator.erdemiumadventures.entity.erdemianvillager.ErdemianVillagerProfessions;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerGUIMenu;
import net.mcreator.erdemiumadventures.world.inventory.ErdemianVillagerInformerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Right-clicking an informer opens its story screen; right-clicking an Erdemian villager that
 * has trades opens its trade screen, unless another player is trading with it.
 */
@EventBusSubscriber
public class ErdemianVillagerRightClickedProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Entity interaction fires once for each hand; only the main hand opens the screen.
		if (event.getHand() != InteractionHand.MAIN_HAND)
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Runs like a main-hand click, without an event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only the server opens menus. Only a living villager clicked by a server player counts.
		if (world.isClientSide() || !(entity instanceof ErdemianVillagerEntity villager) || !villager.isAlive() || !(sourceentity instanceof ServerPlayer player))
			return;
		// An informer has no trades; it tells its story on its own screen instead.
		if (villager.hasProfession(ErdemianVillagerProfessions.INFORMER)) {
			BlockPos _bpos = villager.blockPosition();
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("ErdemianVillagerInformerGUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The position written here is what the menu constructor reads back as its x,
					// y, z.
					return new ErdemianVillagerInformerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
			return;
		}
		// A villager without trades has nothing to show.
		if (villager.getPersistentData().getList("Trades", Tag.TAG_COMPOUND).size() == 0)
			return;
		// The villager counts as busy only while the stored player is someone else who still has
		// its trade screen open. Otherwise the clicking player takes over.
		Entity tradingPlayer = FindEntityFromUUIDProcedure.execute(world, villager.getX(), villager.getY(), villager.getZ(), villager.getPersistentData().getString("TradingPlayer"));
		if (tradingPlayer != null && tradingPlayer != player && tradingPlayer instanceof Player other && other.containerMenu instanceof ErdemianVillagerGUIMenu) {
			if (world instanceof Level _level)
				_level.playSound(null, villager.blockPosition(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("erdemium_adventures:entity.erdemian_villager.no")), SoundSource.NEUTRAL, 1, 1);
			return;
		}
		// The menu is opened first: opening closes any menu the player had, and closing a trade
		// menu clears the trade state set below.
		BlockPos _bpos = villager.blockPosition();
		player.openMenu(new MenuProvider() {
			@Override
			public Component getDisplayName() {
				return Component.literal("ErdemianVillagerGUI");
			}

			@Override
			public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
				return new ErdemianVillagerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
			}
		}, _bpos);
		// The trade procedures find each side through these keys; the first trade is chosen and
		// the offer list starts at its first row (the list position is 1-based).
		player.getPersistentData().putString("VillagerToTrade", villager.getStringUUID());
		player.getPersistentData().putDouble("TradeIndex", 0);
		villager.getPersistentData().putString("TradingPlayer", player.getStringUUID());
		villager.getPersistentData().putDouble("OffersListIndex", 1);
		{
			// Synced to the client so its screen knows which villager and profession it shows.
			ErdemiumAdventuresModVariables.PlayerVariables _vars = player.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
			_vars.InteractedVillager = villager.getStringUUID();
			_vars.InteractedProfession = villager.getProfessionId();
			_vars.syncPlayerVariables(player);
		}
		// Loads trade 0, matching the TradeIndex set above.
		ErdemianVillagerLoadTradeProcedure.execute(world, player, villager, 0);
	}
}
