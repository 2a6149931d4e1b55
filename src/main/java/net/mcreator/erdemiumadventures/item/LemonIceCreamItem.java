/*
 * Food item that can be eaten at full hunger, plus a mod-bus listener that gives it an ice cream
 * cone as its use remainder, so eating it leaves a cone.
 */
package net.mcreator.erdemiumadventures.item;

import net.mcreator.erdemiumadventures.init.ErdemiumAdventuresModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.UseRemainder;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class LemonIceCreamItem extends Item {
	public LemonIceCreamItem(Item.Properties properties) {
		// Saturation comes out as nutrition × modifier × 2, here 2 × 0.2 × 2 = 0.8.
		super(properties.food(
				new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).alwaysEdible().build()));
	}

	/**
	 * Called on the mod event bus while default item components are set up; both item holders are
	 * resolved with get(), so they must already be registered, and the cone becomes a default
	 * component of every stack of that item.
	 */
	@SubscribeEvent
	public static void modifyItemComponents(ModifyDefaultComponentsEvent event) {
		event.modify(ErdemiumAdventuresModItems.LEMON_ICE_CREAM.get(),
				builder -> builder.set(DataComponents.USE_REMAINDER, new UseRemainder(
						new ItemStack(ErdemiumAdventuresModItems.ICE_CREAM_CONE.get()))));
	}
}
