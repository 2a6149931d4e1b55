/*
 * After every player tick, keeps ErdemiumBufferMaxAllowedLevel in step with the buffer menu. While
 * an ErdemiumBufferGUIMenu is open, the value equals the count in menu slot 1 clamped to the range
 * 0 to 5, and otherwise it is 0. The value is synced to the client on each tick, so level-limit
 * checks read a current figure.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModMenus;
import net.mcreator.erdemiumadventures.network.ErdemiumAdventuresModVariables;
import net.mcreator.erdemiumadventures.world.inventory.ErdemiumBufferGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ErdemiumBufferSetMaxLvlProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same update without an event, for callers outside the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && _plr0.containerMenu instanceof ErdemiumBufferGUIMenu)) {
			{
				ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
				// For example, 12 items in slot 1 give 5, 3 items give 3, and an empty slot gives
				// 0.
				_vars.ErdemiumBufferMaxAllowedLevel = (double) Math.max(0, Math.min(5, (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof ErdemiumAdventuresModMenus.MenuAccessor _menu1 ? _menu1.getSlots().get(1).getItem() : ItemStack.EMPTY).getCount()));
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				ErdemiumAdventuresModVariables.PlayerVariables _vars = entity.getData(ErdemiumAdventuresModVariables.PLAYER_VARIABLES);
				_vars.ErdemiumBufferMaxAllowedLevel = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
