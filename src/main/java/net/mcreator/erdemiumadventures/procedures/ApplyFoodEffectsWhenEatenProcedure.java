/*
 * Listens for a living entity finishing the use of an item and, on the server only, passes the
 * finished stack and its user to FoodEffects.applyEffects. The public three-argument execute runs
 * the same path without an event.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.mcreator.erdemiumadventures.FoodEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

/**
 * Gives the eater the effects that FoodEffects lists for the food or drink just finished, on the
 * server.
 */
@EventBusSubscriber
public class ApplyFoodEffectsWhenEatenProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		execute(event, event.getEntity().level(), event.getEntity(), event.getItem());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		// The event can also fire on the client, so returning there leaves effect application to
		// the server's copy of the event.
		if (entity == null || world.isClientSide())
			return;
		FoodEffects.applyEffects(itemstack, entity);
	}
}
