/*
 * Handles right-clicks with the Food on a Stick item held in the main hand. It acts if the player
 * is off cooldown for the item and either the food level or the saturation is below 20. It then
 * adds the item's nutrition and saturation stats, each capped at 20, and hands the item to
 * GenericPowerupLogicProcedure for cooldown, sounds and use tracking. Finally it cancels the
 * event; the public overload without an event runs the same logic but has nothing to cancel.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.PowerupUtils;
import net.mcreator.erdemiumadventures.TooltipDisplayUtil;
import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class FoodOnAStickActionProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Ignores the event unless its hand matches the hand the entity reports as its used-item
		// hand.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// The event's position becomes x, y, z, which the generic logic later uses as the spot for
		// its sounds.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}



	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack powerup = ItemStack.EMPTY;
		double cooldown = 0;
		double nutrition = 0;
		double saturation = 0;
		// Works on a copy of the main-hand stack; GenericPowerupLogicProcedure later writes the
		// changed copy back into the main hand.
		powerup = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
		if (powerup.getItem() == ErdemiumAdventuresModItems.FOOD_ON_A_STICK.get()) {
			if (!((entity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(powerup) : false))) {
				// Either meter below 20 is enough. A non-player entity reads 0 for both, so it
				// passes this check and still reaches the generic logic, although no food values
				// change.
				if ((entity instanceof Player _entGetHungry ? _entGetHungry.getFoodData().getFoodLevel() : 0) < 20
						|| (entity instanceof Player _entGetSaturation ? _entGetSaturation.getFoodData().getSaturationLevel() : 0) < 20) {
					cooldown = PowerupUtils.getPowerupCooldown((TooltipDisplayUtil.getRegistry(powerup)));
					nutrition = PowerupUtils.getPowerupStatValue(powerup, "nutrition", entity);
					saturation = PowerupUtils.getPowerupStatValue(powerup, "saturation", entity);
					// Example: food level 15 with nutrition 8 gives min(23, 20) = 20.
					if ((entity instanceof Player _getHunger ? _getHunger.getFoodData().getFoodLevel() : 0) < 20) {
						if (entity instanceof Player _setval)
							_setval.getFoodData().setFoodLevel((int) Math.min(((entity instanceof Player _getVal ? _getVal.getFoodData().getFoodLevel() : 0) + nutrition), 20));
					}
					// Saturation is capped the same way, e.g. 18.5 plus 4 becomes 20.
					if ((entity instanceof Player _getSaturation ? _getSaturation.getFoodData().getSaturationLevel() : 0) < 20) {
						if (entity instanceof Player _setval)
							_setval.getFoodData().setSaturation((float) Math.min(((entity instanceof Player _getVal ? _getVal.getFoodData().getSaturationLevel() : 0)
									+ saturation), 20));
					}
					GenericPowerupLogicProcedure.execute(world, x, y, z, entity, powerup, cooldown);
					// Cancelling happens only when a real event was passed in; the event-less
					// overload passes null.
					if (event instanceof ICancellableEvent _cancellable) {
						_cancellable.setCanceled(true);
					}
				}
			}
		}
	}
}
