/*
 * Counts down an UnarmedTicks value in each entity's persistent data on every entity tick, sending
 * one smoke particle per tick on a server level while it is positive and deleting the key once it
 * reaches zero. The public overload runs the same logic with no event.
 */
package net.mcreator.erdemiumadventures.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class UnarmedTheoryProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double _width = 0;
		double _height = 0;
		// A missing key reads as 0, so entities without a count take the removal branch; a count
		// of 3 gives smoke on three ticks and is removed on the fourth.
		if (entity.getPersistentData().getDouble("UnarmedTicks") > 0) {
			entity.getPersistentData().putDouble("UnarmedTicks", entity.getPersistentData().getDouble("UnarmedTicks") - 1);
			_width = entity.getBbWidth() / 2;
			_height = entity.getBbHeight() / 2;
			// Half the bounding box width and height serve as spread, so the particle appears
			// within the entity's box around its middle.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.SMOKE, entity.getX(), entity.getY() + _height, entity.getZ(), 1, _width, _height, _width, 0);
		} else {
			entity.getPersistentData().remove("UnarmedTicks");
		}
	}
}
