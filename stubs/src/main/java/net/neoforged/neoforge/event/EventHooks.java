// Stand-in for NeoForge's net.neoforged.neoforge.event.EventHooks, not the real one.
package net.neoforged.neoforge.event;

import java.util.function.Consumer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingConversionEvent;

public class EventHooks {
	public static boolean canLivingConvert(LivingEntity entity, EntityType<? extends LivingEntity> outcome, Consumer<Integer> timer) {
		return !NeoForge.EVENT_BUS.post(new LivingConversionEvent.Pre(entity, outcome, timer)).isCanceled();
	}

	public static void onLivingConvert(LivingEntity entity, LivingEntity outcome) {
		NeoForge.EVENT_BUS.post(new LivingConversionEvent.Post(entity, outcome));
	}
}
