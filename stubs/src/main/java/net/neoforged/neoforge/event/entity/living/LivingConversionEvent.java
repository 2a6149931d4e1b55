// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.living.LivingConversionEvent, not the real one.
package net.neoforged.neoforge.event.entity.living;

import java.util.function.Consumer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class LivingConversionEvent extends Event {
	private final LivingEntity entity;

	public LivingConversionEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	/** Cancelling it stops the conversion. */
	public static class Pre extends LivingConversionEvent implements ICancellableEvent {
		private final EntityType<? extends LivingEntity> outcome;

		/**
		 * The timer is ignored here, so listeners cannot change it; NeoForge's Pre keeps it and
		 * passes setConversionTimer values to it.
		 */
		public Pre(LivingEntity entity, EntityType<? extends LivingEntity> outcome, Consumer<Integer> timer) {
			super(entity);
			this.outcome = outcome;
		}

		public EntityType<? extends LivingEntity> getOutcome() {
			return outcome;
		}
	}

	public static class Post extends LivingConversionEvent {
		private final LivingEntity outcome;

		public Post(LivingEntity entity, LivingEntity outcome) {
			super(entity);
			this.outcome = outcome;
		}

		public LivingEntity getOutcome() {
			return outcome;
		}
	}
}
